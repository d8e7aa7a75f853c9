/*
 * Asks for a mobile number and looks the guest up on a server. The button's LoginClickListener
 * calls loginWithMobile, which shows a progress dialog and builds a GET request carrying a success
 * and an error listener, both given that dialog so whichever runs can dismiss it.
 */
package com.cyberix.myweddinginvitation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.t;
import android.widget.Button;
import android.widget.EditText;

import com.a.a.a.o;
import com.a.a.a.p;

public class Login extends t {
    EditText phoneInput;
    Button loginButton;
    SharedPreferences preferences;

    public void loginWithMobile(String phoneNumber) {
        // Uri.encode escapes the number so characters such as + or spaces cannot break the query
        // string.
        String url = "https://invite.example/admin/getGuest.php?mobile=" + Uri.encode(phoneNumber);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        LoginResponseListener loginListener = new LoginResponseListener(this, progressDialog);
        LoginErrorListener errorListener = new LoginErrorListener(this, progressDialog);

        o stringRequest = new o(0, url, loginListener, errorListener);

        p.a(this).a(stringRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneInput = findViewById(R.id.phone);
        loginButton = findViewById(R.id.loginbtn);
        // The same "LOGIN" preferences file that LoginResponseListener writes into and the splash
        // screen reads.
        preferences = getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        loginButton.setOnClickListener(new LoginClickListener(this));
    }
}
