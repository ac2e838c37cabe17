/*
 * Keeps the coin count as LiveData for the dashboard screen and passes saves on to
 * PremiosRepository. save first publishes the new total, which the observing fragment shows, then
 * sends the user id and nick read from Preferencias.
 */
package com.evnelin.regalosfreeapp.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.repository.PremiosRepository;

public class DashboardViewModel extends ViewModel {

    private MutableLiveData<Integer> monedas;
    private PremiosRepository premiosRepository;

    public DashboardViewModel() {
        monedas = new MutableLiveData<>();
        premiosRepository = new PremiosRepository();
    }

    public LiveData<Integer> getMonedas() {
        return monedas;
    }

    public void save(Integer monedas,Context ctx){
        // setValue only works on the main thread, so callers must invoke save there.
        this.monedas.setValue(monedas);
        premiosRepository.saveMonedas(
                Preferencias.getIdUser(ctx),
                Preferencias.getNick(ctx)
        );
    }

}
