/*
 * Checks the typed phone number on button click and starts the login only when it is exactly 10
 * characters long.
 */
package com.cyberix.myweddinginvitation;

import android.view.View;
import android.widget.Toast;

class LoginClickListener implements View.OnClickListener {

    final Login loginActivity;

    LoginClickListener(Login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        String mobileNumber = loginActivity.phoneInput.getText().toString();

        // Only the length is tested, e.g. 9 or 11 characters show the toast and no request is
        // made.
        if (mobileNumber.length() != 10) {
            Toast.makeText(loginActivity, "Please enter Valid mobile number", Toast.LENGTH_SHORT).show();
        } else {
            loginActivity.loginWithMobile(mobileNumber);
        }
    }
}
