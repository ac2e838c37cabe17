/*
 * Builds and shows a profile-edit dialog inside the constructor, with nothing else to call. The
 * dialog pre-fills the username, a spinner of three regions set to the user's current one, and the
 * real in-game nick. Save passes the values to NotificationsViewModel.updateDataPerfil, which on
 * success updates the same UserBean and emits it to the profile screen.
 */
package com.evnelin.regalosfreeapp.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.models.UserBean;
import com.evnelin.regalosfreeapp.ui.notifications.NotificationsViewModel;

public class EditPerfilDialog {

    /**
     * The order must match the setSelection indices 0, 1 and 2 used below.
     */
    private final String[] regiones = {"EEUU", "SurAmerica", "Otra"};
    private Dialog dialog;
    private Spinner spinnerRegion;
    private EditText editTextGameTag;
    private Button buttonGuardar;
    private EditText editTextGameTagReal;
    private ArrayAdapter<String> arrayAdapter;

    public EditPerfilDialog(Context context, NotificationsViewModel model, UserBean userBean) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_edit_perfil);
        spinnerRegion = dialog.findViewById(R.id.spinnerRegion);
        editTextGameTag = dialog.findViewById(R.id.editTextGameTag);
        buttonGuardar = dialog.findViewById(R.id.buttonGuardar);
        editTextGameTagReal = dialog.findViewById(R.id.editTextGameTagReal);
        editTextGameTag.setText(userBean.getUsername());
        arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, regiones);
        spinnerRegion.setAdapter(arrayAdapter);

        // A region that matches none of the three entries leaves the spinner on its first entry,
        // "EEUU".
        if (userBean.getRegion().equals("EEUU")){
            spinnerRegion.setSelection(0);
        }else if (userBean.getRegion().equals("SurAmerica"))
            spinnerRegion.setSelection(1);
        else if (userBean.getRegion().equals("Otra"))
            spinnerRegion.setSelection(2);

        editTextGameTagReal.setText(userBean.getNickRealJuego());
        // The real nick must not be empty, and the username names the user. The dialog closes
        // at once without waiting for the reply.
        buttonGuardar.setOnClickListener(view -> {
            if (editTextGameTagReal.getText().toString().isEmpty()){
                editTextGameTagReal.setError("Ingresa Nick que tienes en el juego");
                return;
            }
            // The region sent is the selected spinner text, so it is always one of the three
            // strings in regiones.
            model.updateDataPerfil(userBean.getUsername(), editTextGameTagReal.getText().toString(), spinnerRegion.getSelectedItem().toString(),userBean);
            dialog.dismiss();
        });
        dialog.create();
        dialog.show();
    }
}
