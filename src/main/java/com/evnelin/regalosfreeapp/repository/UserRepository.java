/*
 * Builds Retrofit calls for account operations: login, registration, the clave request by email,
 * fetching a profile and updating it. The first three are static, so they are called as
 * UserRepository.login(...); the last two need an instance. None of them runs the call: each
 * returns it for the caller to enqueue or execute.
 */
package com.evnelin.regalosfreeapp.repository;

import com.evnelin.regalosfreeapp.commons.services.MyClientRetrofit;
import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.models.UserBean;

import retrofit2.Call;

public class UserRepository{


    public static Call<ResponseBean> login(
            String email,
            String password
    ) {
        return MyClientRetrofit.getInstance().apiData().login(
                email,
                password
        );
    }


    /**
     * Arguments are forwarded in this order (name, id, region, email, pass), and the interface
     * method receives them by position.
     */
    public static Call<ResponseBean> registroUser(String userName,
                                                String id,
                                                String region,
                                                String email,
                                                String pass
                                                ) {
        return MyClientRetrofit.getInstance().apiData().registroUser(
                userName,
                id,
                region,
                email,
                pass

        );
    }

    public static Call<ResponseBean> clave(String email) {
        return MyClientRetrofit.getInstance().apiData().clave(
                email

        );
    }


    /**
     * Unlike the other methods, this returns a bare UserBean rather than a ResponseBean envelope.
     */
    public Call<UserBean> getDataUser(String nick){
        return MyClientRetrofit.getInstance().apiData().getDataUser(
                nick
        );
    }

    public Call<ResponseBean> updateDataPerfil(String userName,
                                               String nickReal,
                                               String region){
        return MyClientRetrofit.getInstance().apiData().updateDataPerfil(
                userName,
                nickReal,
                region
        );
    }



}
