/*
 * Handles a successful login reply. The body is parsed as a JSON array whose first object supplies
 * name, address and mobile; these are saved to the "LOGIN" preferences, and name and address are
 * also passed to MainActivity, which is started before the login screen finishes.
 */
package com.cyberix.myweddinginvitation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.a.a.v;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener implements v {

    final Login loginActivity;
    final ProgressDialog progressDialog;

    LoginResponseListener(Login loginActivity, ProgressDialog progressDialog) {
        this.loginActivity = loginActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Object response) {
        // The response is cast to String, so the request must deliver text.
        handleLoginResponse((String) response);
    }

    public void handleLoginResponse(String response) {
        Log.d("Login Responce", response);
        try {
            JSONArray jsonArr = new JSONArray(response);
            JSONObject userData = jsonArr.getJSONObject(0);

            SharedPreferences.Editor editor = loginActivity.preferences.edit();
            editor.putString("name", userData.getString("name"));
            editor.putString("address", userData.getString("address"));
            editor.putString("mobile", userData.getString("mobile"));
            // commit writes synchronously, so the values are stored before MainActivity starts.
            editor.commit();

            Intent intent = new Intent(loginActivity, MainActivity.class);
            intent.putExtra("name", userData.getString("name"));
            intent.putExtra("address", userData.getString("address"));

            loginActivity.startActivity(intent);
            loginActivity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(loginActivity, "No invitation found for this mobile number", Toast.LENGTH_LONG).show();
        }
        // Runs after success and after a JSON failure alike.
        progressDialog.dismiss();
    }
}
