/*
 * Reports a failed login request by showing the error's message in a long toast and then
 * dismissing the progress dialog opened by Login.loginWithMobile.
 */
package com.cyberix.myweddinginvitation;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.a.a.aa;
import com.a.a.u;

class LoginErrorListener implements u {

    final Login loginActivity;
    final ProgressDialog progressDialog;

    LoginErrorListener(Login loginActivity, ProgressDialog progressDialog) {
        this.loginActivity = loginActivity;
        this.progressDialog = progressDialog;
    }
        @Override
        public void a (aa error){
            Toast.makeText(loginActivity, error.getMessage(), Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }

}
