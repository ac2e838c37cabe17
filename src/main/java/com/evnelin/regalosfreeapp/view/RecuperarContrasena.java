/*
 * Password-recovery dialog that is built and shown by its constructor. Its button checks that an
 * email was entered, shows a progress dialog and sends the email through UserRepository.clave.
 * When the call ends, both the progress dialog and the recovery dialog close.
 */
package com.evnelin.regalosfreeapp.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.repository.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecuperarContrasena {
    private Dialog dialog;
    private Button buttonRecuperar;
    private EditText editTextMail;

    public RecuperarContrasena(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_view);
        buttonRecuperar = dialog.findViewById(R.id.buttonRecuperar);
        editTextMail = dialog.findViewById(R.id.editTextEmail);
        buttonRecuperar.setOnClickListener(view -> {
            // An empty email only shows a toast and sends no request.
            if (editTextMail.getText().toString().isEmpty()){
                Toast.makeText(context, "Ingrese Email", Toast.LENGTH_SHORT).show();
                return;
            }
            // Uses the same context as the dialog, so it appears over the same screen.
            ProgressDialog progressDialog = ProgressDialog.show(context,"","Espere...",true);
            Call<ResponseBean> call = UserRepository.clave(editTextMail.getText().toString());
            // Success and failure both close the progress and the dialog; only a reply with code
            // "200" tells the user that the mail was sent.
            call.enqueue(new Callback<ResponseBean>() {
                @Override
                public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                    progressDialog.dismiss();
                    dialog.dismiss();
                    // The constant is compared first, so a reply with a null code skips the
                    // message instead of throwing.
                    if (response.isSuccessful() && "200".equals(response.body().getCode())) {
                        new AlertDialog.Builder(context).setCancelable(true).setTitle(R.string.app_name).setMessage("Se ha enviado un correo al email registrado: revisa tu bandeja de entrada  la carpeta de correo no deseado").setPositiveButton("OK",null).create().show();
                    }
                }

                // On failure the user gets no message, only the closed dialogs.
                @Override
                public void onFailure(Call<ResponseBean> call, Throwable t) {
                    dialog.dismiss();
                    progressDialog.dismiss();
                }
            });
        });
        dialog.create();
        dialog.show();
    }
}
