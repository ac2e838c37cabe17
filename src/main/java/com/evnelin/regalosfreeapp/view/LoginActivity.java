/*
 * Login screen and app entry point. If a user id is already saved, it opens MainActivity and
 * finishes at once. Otherwise the login button checks that the email and password are not empty
 * and sends them through UserRepository.login, showing a progress dialog while it waits. A reply
 * code of "201" shows the server's message; any other code in a successful reply saves the id and
 * username and opens MainActivity. The register button opens RegistroActivity, and the recovery
 * text opens the RecuperarContrasena dialog.
 */
package com.evnelin.regalosfreeapp.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.databinding.ActivityLoginBinding;
import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.repository.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        // Any saved id other than "" counts as a session. onCreate still sets up the listeners
        // below, but finish() closes this activity.
        if (!Preferencias.getIdUser(this).equals("")) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing here takes login off the back stack, so Back from MainActivity does not
            // return to it.
            finish();
        }

        binding.buttonIniciarSesion.setOnClickListener(view -> {
            login();
        });

        binding.buttonRegistrar.setOnClickListener(view -> {
            startActivity(new Intent(this, RegistroActivity.class));
        });

        binding.textRecovery.setOnClickListener(view -> {
            new RecuperarContrasena(this);
        });
    }


    private void login() {
        // The progress dialog is shown before validation, so each early return below must dismiss
        // it first.
        ProgressDialog progressDialog = ProgressDialog.show(this, "", "Iniciando Sesion, espere...", true);
        if (binding.editTextEmail.getText().toString().isEmpty()) {
            progressDialog.dismiss();
            binding.editTextEmail.setError("Ingresa Email");
            return;
        } else if (binding.editTextPass.getText().toString().isEmpty()) {
            progressDialog.dismiss();
            binding.editTextPass.setError("Ingresa Contraseña");
            return;
        }
        Call<ResponseBean> call = UserRepository.login(binding.editTextEmail.getText().toString(), binding.editTextPass.getText().toString());
        call.enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response != null) {
                    // "201" is the only code treated as a rejection. For example, a reply with
                    // code "200" falls to the else branch and saves body.getBody()'s idGame and
                    // username.
                    if (response.body().getCode().equals("201")) {
                        new AlertDialog.Builder(LoginActivity.this).setCancelable(true).setTitle(R.string.app_name).setMessage(response.body().getMsg()).setPositiveButton("OK", null).create().show();
                    } else {
                        // Saving this id is what makes the next launch skip this screen through
                        // the check in onCreate.
                        Preferencias.saveDataUser(LoginActivity.this, response.body().getBody().getIdGame(), response.body().getBody().getUsername());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    // Reached for HTTP error statuses.
                    new AlertDialog.Builder(LoginActivity.this).setCancelable(true).setTitle(R.string.app_name).setMessage("Ocurrio un error al iniciar sesion").setPositiveButton("OK", null).create().show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                // Reached when the request could not complete, such as with no network or an
                // unreadable reply.
                progressDialog.dismiss();
                new AlertDialog.Builder(LoginActivity.this).setCancelable(true).setTitle(R.string.app_name).setMessage("Ocurrio un error al iniciar sesion").setPositiveButton("OK", null).create().show();
            }
        });
    }
}
