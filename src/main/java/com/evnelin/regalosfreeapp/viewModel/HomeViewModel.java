/*
 * Loads a list of PersonajesBean for a prize type and submits item redemptions through
 * HomeRepository, handing results back as LiveData. Each method enqueues a Retrofit call and
 * returns its LiveData at once; the value arrives later, and only when the reply is successful.
 */
package com.evnelin.regalosfreeapp.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelin.regalosfreeapp.models.DiamantesBean;
import com.evnelin.regalosfreeapp.models.PersonajesBean;
import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.repository.HomeRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends ViewModel {
    /**
     * One repository instance serves every request this ViewModel makes.
     */
    private HomeRepository repository = new HomeRepository();
    private MutableLiveData<List<PersonajesBean>> personajesList;
    private MutableLiveData<List<DiamantesBean>> diamantesList;

    public HomeViewModel() {
    }

    public MutableLiveData<List<PersonajesBean>> getListPersonajesItems(String tipoPremio) {
        // The callback reads this field when the reply arrives, so a reply sets whichever LiveData
        // the most recent call created.
        personajesList = new MutableLiveData<>();
        repository.getPersonajesItems(tipoPremio).enqueue(new Callback<List<PersonajesBean>>() {
            @Override
            public void onResponse(Call<List<PersonajesBean>> call, Response<List<PersonajesBean>> response) {
                // Only 2xx replies set a value, and the body that is set may be null.
                if (response.isSuccessful()) {
                    if (response != null) {
                        personajesList.setValue(response.body());
                    }
                }
            }

            // A network or conversion failure sets nothing, so observers of the returned LiveData
            // never receive a value.
            @Override
            public void onFailure(Call<List<PersonajesBean>> call, Throwable t) {
            }
        });
        return personajesList;
    }

    /**
     * A fresh LiveData per call, held only by this request, so each reply goes to its own caller.
     */
    public MutableLiveData<ResponseBean> canjeItem(String userName, String item, String nickReal, String region) {
        MutableLiveData<ResponseBean> respuestaCanje = new MutableLiveData<>();
        repository.canjeItem(userName, item, nickReal, region).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                // A non-2xx reply leaves respuestaCanje without a value, the same as a failure.
                if (response.isSuccessful()) {
                    if (response != null) {
                        respuestaCanje.setValue(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
            }
        });
        return respuestaCanje;
    }
}
