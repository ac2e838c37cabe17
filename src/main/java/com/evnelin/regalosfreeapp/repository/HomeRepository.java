/*
 * Builds Retrofit calls from the client returned by MyClientRetrofit.getInstance(). It returns the
 * Call objects without running them, so the caller decides whether to execute or enqueue them.
 */
package com.evnelin.regalosfreeapp.repository;

import com.evnelin.regalosfreeapp.commons.services.MyClientRetrofit;
import com.evnelin.regalosfreeapp.models.PersonajesBean;
import com.evnelin.regalosfreeapp.models.ResponseBean;

import java.util.List;

import retrofit2.Call;

public class HomeRepository {


    public Call<List<PersonajesBean>> getPersonajesItems(String tipoPremio) {
        return MyClientRetrofit.getInstance().apiData().listaItems(
                tipoPremio
        );
    }

    /**
     * The four arguments are forwarded positionally to apiData().canjeItem, so their order here
     * must match that method.
     */
    public Call<ResponseBean> canjeItem(String userName, String item, String nickReal, String region) {
        return MyClientRetrofit.getInstance().apiData().canjeItem(
                userName,
                item,
                nickReal,
                region);
    }


}
