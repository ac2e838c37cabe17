package com.evnelin.regalosfreeapp.repository;

import com.evnelin.regalosfreeapp.commons.services.MyClientRetrofit;
import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.models.UserBean;

import retrofit2.Call;

public class UserRepository{


    public static Call<ResponseBean> login(
            String username,
            String password
    ) {
        Call<ResponseBean> response = MyClientRetrofit.getInstance().apiData().login(
                username,
                password
        );
        return response;
    }


    public static Call<ResponseBean> registroUser(String nick,
                                                String pass,
                                                String email,
                                                String NickRealJuego,
                                                String region
                                                ) {
        Call<ResponseBean> response = MyClientRetrofit.getInstance().apiData().registroUser(
                nick,
                pass,
                email,
                NickRealJuego,
                region

        );
        return response;
    }

    public static Call<ResponseBean> clave(String email) {
        Call<ResponseBean> response = MyClientRetrofit.getInstance().apiData().clave(
                email

        );
        return response;
    }


    public Call<UserBean> getDataUser(String idUser){
        return MyClientRetrofit.getInstance().apiData().getDataUser(
                idUser
        );
    }

    public Call<ResponseBean> updateDataPerfil(String idUser,
                                               String NombreRealJuego,
                                               String region){
        return MyClientRetrofit.getInstance().apiData().updateDataPerfil(
                idUser,
                NombreRealJuego,
                region
        );
    }



}
