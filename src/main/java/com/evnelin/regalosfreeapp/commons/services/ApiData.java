/*
 * Retrofit interface for the backend's POST routes. Each method sends its arguments as
 * form-url-encoded fields, and Gson turns the reply into the declared bean. Paths come from
 * EndPoints and are resolved against the base URL in MyClientRetrofit, which builds
 * implementations through apiData(). No request goes out until the returned Call is executed or
 * enqueued.
 */
package com.evnelin.regalosfreeapp.commons.services;

import com.evnelin.regalosfreeapp.models.PersonajesBean;
import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.models.UserBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiData {
    @FormUrlEncoded
    @POST(EndPoints.LISTA_ITEMS_PERSONAJES)
    Call<List<PersonajesBean>> listaItems(@Field("items") String items);

    @FormUrlEncoded
    @POST(EndPoints.INSERT_USER)
    Call<ResponseBean> registroUser(@Field("userName") String userName,
                                    @Field("id") String id,
                                    @Field("region") String region,
                                    @Field("email") String email,
                                    @Field("pass") String pass);

    @FormUrlEncoded
    @POST(EndPoints.LOGIN)
    Call<ResponseBean> login(@Field("email") String email,
                             @Field("pass") String pass);

    @FormUrlEncoded
    @POST(EndPoints.GET_CLAVE)
    Call<ResponseBean> clave(@Field("email") String email);

    @FormUrlEncoded
    @POST(EndPoints.GET_DATA_USER)
    Call<UserBean> getDataUser(@Field("userName") String userName);

    /**
     * Returns a raw ResponseBody, so nothing is parsed and the caller must read and close it.
     */
    @FormUrlEncoded
    @POST(EndPoints.SAVE_MONEDAS)
    Call<ResponseBody> saveMonedas(@Field("idUser") String idUser,
                                   @Field("userName") String userName);

    @FormUrlEncoded
    @POST(EndPoints.UPDATE_PERFIL)
    Call<ResponseBean> updateDataPerfil (
            @Field("userName") String userName,
            @Field("nickReal") String nickReal,
            @Field("region") String region
    );

    /**
     * Field names are sent exactly as written, so the capitalised "Item" key must match what the
     * server expects.
     */
    @FormUrlEncoded
    @POST(EndPoints.OBTENER_PREMIO)
    Call<ResponseBean> canjeItem(@Field("userName") String userName,
                                 @Field("Item") String item,
                                 @Field("nickReal") String nickReal,
                                 @Field("region") String region);
}
