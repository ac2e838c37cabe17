/*
 * Sign-up screen with a region spinner of three fixed entries. The submit button checks email,
 * nick, game id and password in that order and stops at the first empty one, setting an error on
 * that field. It then sends all of them plus the selected region through
 * UserRepository.registroUser, with a progress dialog shown. A successful reply with code "200"
 * saves the typed game id and nick as the session, opens MainActivity and finishes this screen.
 * Other codes show the server's message; an HTTP error or empty body shows a toast, and a failed
 * call shows a no-internet toast.
 */
package com.evnelin.regalosfreeapp.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.databinding.ActivityRegistroBinding;
import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.repository.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistroActivity extends AppCompatActivity {
    ActivityRegistroBinding binding;
    /**
     * These strings match the ones EditPerfilDialog compares against, so a region saved here is
     * preselected when the profile is edited.
     */
    private final String[] regiones = {"EEUU", "SurAmerica", "Otra"};
    private ArrayAdapter<String> arrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, regiones);
        binding.spinnerRegion.setAdapter(arrayAdapter);

        // The button bound to buttonIniciarSesion in this layout submits the registration.
        binding.buttonIniciarSesion.setOnClickListener(view -> {
            if (binding.editTextEmail.getText().toString().isEmpty()) {
                binding.editTextEmail.setError("Ingresa Email");
                return;
            } else if (binding.editTextGameTag.getText().toString().isEmpty()) {
                binding.editTextGameTag.setError("Ingresa tu Nick de free fire");
                return;
            } else if (binding.editTextId.getText().toString().isEmpty()) {
                binding.editTextId.setError("Ingresa tu ID de free fire");
                return;
            } else if (binding.editTextPass.getText().toString().isEmpty()) {
                binding.editTextPass.setError("Ingresa una contraseña para tu cuenta");
                return;
            }
            // Created only after all four checks pass, so the early returns above have nothing to
            // dismiss.
            ProgressDialog progressDialog = ProgressDialog.show(this, "", "Procesando solicitud, espere...", true);
            Call<ResponseBean> call = UserRepository.registroUser(binding.editTextGameTag.getText().toString(),
                    binding.editTextId.getText().toString(), binding.spinnerRegion.getSelectedItem().toString(),
                    binding.editTextEmail.getText().toString(), binding.editTextPass.getText().toString());
            call.enqueue(new Callback<ResponseBean>() {
                @Override
                public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                    progressDialog.dismiss();
                    // The body null check lets getCode below run without throwing. The single &
                    // evaluates both sides, but isSuccessful has no side effects, so the result is
                    // the same as with &&.
                    if (response.body() != null & response.isSuccessful()) {
                        if (response.body().getCode().equals("200")) {
                            // Saves the values typed in the form, not values from the server. Like
                            // a login, this makes LoginActivity skip straight to MainActivity on
                            // the next launch.
                            Preferencias.saveDataUser(RegistroActivity.this, binding.editTextId.getText().toString(), binding.editTextGameTag.getText().toString());
                            startActivity(new Intent(RegistroActivity.this, MainActivity.class));
                            finish();
                        } else
                            new AlertDialog.Builder(RegistroActivity.this).setCancelable(true).setTitle(R.string.app_name).setMessage(response.body().getMsg()).setPositiveButton("OK", null).create().show();
                    } else {
                        // Reached for an HTTP error status or a successful reply with no body.
                        Toast.makeText(RegistroActivity.this, "asdasdx", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBean> call, Throwable t) {
                    progressDialog.dismiss();
                    // Covers any call that did not complete, which the message reports as missing
                    // internet.
                    Toast.makeText(RegistroActivity.this, "Se necesita internet para realizar esta accion", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
