/*
 * Lazily builds a single shared Retrofit client with Gson conversion and produces ApiData
 * implementations from it.
 */
package com.evnelin.regalosfreeapp.commons.services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyClientRetrofit {
    /**
     * The "regalos.baseUrl" system property overrides the default, and Retrofit rejects a base URL
     * that does not end in "/".
     */
    private static final String BASE_URL= System.getProperty("regalos.baseUrl",
            "https://api.example/apps/RecompensasFreeFire/apirest-TiendaFree/public/");
    private static MyClientRetrofit myClient;
    private Retrofit retrofit;
    private MyClientRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    /**
     * Synchronized so that concurrent first calls create only one client.
     */
    public static synchronized MyClientRetrofit getInstance(){
        if (myClient == null) {
            myClient = new MyClientRetrofit();
        }
        return myClient;
    }

    /**
     * Each call builds a new ApiData proxy on the shared Retrofit instance.
     */
    public ApiData apiData(){
        return retrofit.create(ApiData.class);
    }
}
