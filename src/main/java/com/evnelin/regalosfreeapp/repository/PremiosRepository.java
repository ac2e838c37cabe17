/*
 * Sends a request to record coins for a user and returns at once.
 */
package com.evnelin.regalosfreeapp.repository;

import com.evnelin.regalosfreeapp.commons.services.MyClientRetrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiosRepository {



    /**
     * The call is enqueued, so the method returns before the request completes and passes no
     * result back to its caller.
     */
    public void saveMonedas(String idUser, String userName){
        MyClientRetrofit.getInstance().apiData().saveMonedas(
                idUser,
                userName
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }


}
