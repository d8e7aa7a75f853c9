package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.ao;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves color state lists and drawables for older platforms, caching inflated color lists per
 * Context.
 */
public final class b {

    /**
     * {@link ThreadLocal} which holds the cached {@link TypedValue}. The cached TypedValue is only
     * valid on a per-call basis.
     */
    private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();

    //颜色键值对
    private static final WeakHashMap<Context, SparseArray<c>> sColorStateCaches = new WeakHashMap<>(0);

    /**
     * Guards every read and write of sColorStateCaches, because a WeakHashMap is not thread-safe.
     */
    private static final Object sColorStateCacheLock = new Object();

    /**
     * Reuses one TypedValue per thread, so a caller must not keep it beyond the current call.
     */
    private static TypedValue getTypedValue() {
        TypedValue val = TL_TYPED_VALUE.get();
        if (val == null) {
            val = new TypedValue();
            TL_TYPED_VALUE.set(val);
        }
        return val;
    }

    /**
     * From API 23 (M) the framework resolves the id and the cache is skipped. Below that, lookups
     * go to the cache, then to our own inflation, then to the v4 fallback.
     */
    public static ColorStateList a(Context context, int id) {
        //If the framework can handle the color here, use the framework version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(id);
        }

        //从缓存中查找
        ColorStateList csl = getCachedColorStateList(context, id);

        if (csl != null) {
            //缓存中若是找到了颜色资源，则直接返回
            return csl;
        }

        //缓存中没有colorstatelist,解析一个新建一个新的ColorStateList列表
        csl = inflateColorStateList(context, id);
        // Null means the id is a plain color int or inflation failed, and nothing is cached in
        // either case.
        if(csl!=null){
            //添加到缓存中
            addColorStateListToCache(context, id, csl);
            //返回解析之后的结果
            return csl;
        }
        //解析失败时交给兼容方法加载
        return android.support.v4.b.c.b(context, id);
    }

    /**
     * 将注册的颜色加入到颜色的键值对
     */
    private static void addColorStateListToCache(Context context, int resId, ColorStateList csl) {
        // Each entry keeps the configuration it was built under, so a later lookup can drop it
        // after a configuration change.
        synchronized (sColorStateCacheLock) {
            SparseArray<c> entries = sColorStateCaches.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                //将context和SparseArray放入键值对键值对
                sColorStateCaches.put(context, entries);
            }
            //按资源id缓存颜色及当前配置
            entries.append(resId, new c(csl, context.getResources().getConfiguration()));
        }
    }


    /**
     * Loads the drawable with the given resource id.
     *
     * @param id the ID of the drawable to retrieve
     */
    public static Drawable b(Context context, int id) {
        return ao.a().a(context, id);
    }

    /**
     * Returns null for plain color ints, which cannot be inflated, and for parse failures, which
     * are logged.
     */
    private static ColorStateList inflateColorStateList(Context context, int resId) {
        if (!isColorInt(context, resId)) {
            Resources resources = context.getResources();
            XmlResourceParser parser = resources.getXml(resId);
            try {
                //自定义使用XmlPull 解析颜色配置
                //新版本是使用系统默认的
                return a.a(resources, parser, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                // The parser is closed on success and on failure alike.
                parser.close();
            }
        }
        return null;
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (sColorStateCacheLock) {
            SparseArray<c> entries = sColorStateCaches.get(context);
            //当前context中找到一 个颜色的集合，并且当前配置并没有改变
            if (entries != null && entries.size() > 0) {
                c entry = entries.get(resId);
                // A stale entry is removed, so the caller reinflates it for the new configuration.
                if (entry != null) {
                    // Return the cached ColorStateList only if the configuration is unchanged
                    if (entry.b.equals(context.getResources().getConfiguration())) {
                        return entry.a;
                    }
                    //移除缓存中无效的颜色
                    entries.remove(resId);
                }
            }
        }
        return null;
    }

    private static boolean isColorInt(Context context, int id) {
        Resources r = context.getResources();
        TypedValue value = getTypedValue();
        // Passing true resolves references, so the type checked is that of the final value.
        r.getValue(id, value, true);
        // Color int values cannot be inflated as a ColorStateList
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

}
