// Stand-in for the support library's ColorStateList inflater: hands on to the framework's.
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

final class a {

    static ColorStateList a(Resources r, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // This overload needs API 23; the support inflater does not.
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
