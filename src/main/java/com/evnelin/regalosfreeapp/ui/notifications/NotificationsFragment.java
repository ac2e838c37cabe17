/*
 * Profile screen that loads the user's data through NotificationsViewModel, using the nick saved
 * in Preferencias. When the LiveData emits, it fills the id, name, region, points and real-nick
 * texts and saves the real nick and region back to Preferencias. The observer also keeps the
 * user's message and the UserBean in fields, which the two click listeners read later. The alert
 * icon is hidden until a message arrives and then opens it in a dialog. The edit icon opens
 * EditPerfilDialog with the loaded user.
 */
package com.evnelin.regalosfreeapp.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.databinding.FragmentNotificationsBinding;
import com.evnelin.regalosfreeapp.models.UserBean;
import com.evnelin.regalosfreeapp.view.EditPerfilDialog;

public class NotificationsFragment extends Fragment {

    private FragmentNotificationsBinding binding;
    private NotificationsViewModel notificationsViewModel;
    private View view;
    private UserBean userBean;
    /**
     * Starts as "" so tapping the alert before any data arrives shows an empty message.
     */
    private String mensaje = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        // Stays hidden unless the observer below sees a non-null message.
        binding.imageViewAlerta.setVisibility(View.GONE);
        // Each call to getDataUser returns a new LiveData. Observing it with the view's lifecycle
        // owner stops updates once the view is destroyed.
        notificationsViewModel.getDataUser(Preferencias.getNick(getActivity())).observe(getViewLifecycleOwner(), userBean -> {
            binding.textViewIdUser.setText("ID: " + Preferencias.getIdUser(getActivity()));
            binding.textViewName.setText("Nombre:" + userBean.getUsername());
            binding.textViewRegion.setText("Region " + userBean.getRegion());
            binding.textViewTickets.setText(userBean.getPuntos());
            binding.textViewNickReal.setText("Nick Free Fire: " + userBean.getNickRealJuego());
            mensaje = userBean.getMensaje();
            Preferencias.saveNickReal(getActivity(), userBean.getNickRealJuego(), userBean.getRegion());
            // The same object goes to EditPerfilDialog. After a successful save, the ViewModel
            // changes this object and emits it again, which runs this observer once more.
            this.userBean = userBean;

            // The observer only ever shows the icon; it does not hide it again when a later
            // emission has no message.
            if (userBean.getMensaje()!=null){
                binding.imageViewAlerta.setVisibility(View.VISIBLE);
            }
        });

        binding.imageViewAlerta.setOnClickListener(view -> {
            // Reads mensaje at tap time, so the dialog shows the most recently loaded message.
            new AlertDialog.Builder(getActivity()).setCancelable(true).setTitle(R.string.app_name).setMessage(mensaje).setPositiveButton("OK", null).create().show();
        });

        // Nothing to edit until the profile has loaded.
        binding.imageView5.setOnClickListener(view -> {
            if (userBean != null) {
                new EditPerfilDialog(getActivity(), notificationsViewModel, userBean);
            }
        });

        return view;
    }

}
