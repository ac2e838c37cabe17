/*
 * Connects the profile screen to UserRepository through Retrofit callbacks. getDataUser creates a
 * new MutableLiveData, stores it in dataUser and sets its value when the fetch succeeds.
 * updateDataPerfil sends the changes, and on success updates the given UserBean's region and real
 * nick and pushes that bean into dataUser. Because updateDataPerfil writes into the field that
 * getDataUser sets, it must come after at least one getDataUser call. Failed calls are ignored, so
 * the LiveData keeps its previous value.
 */
package com.evnelin.regalosfreeapp.ui.notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelin.regalosfreeapp.models.ResponseBean;
import com.evnelin.regalosfreeapp.models.UserBean;
import com.evnelin.regalosfreeapp.repository.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsViewModel extends ViewModel {


    private UserRepository userRepository;
    private MutableLiveData<UserBean> dataUser;
    public NotificationsViewModel() {
        userRepository = new UserRepository();
    }

    public MutableLiveData<UserBean> getDataUser(String nick){
        // Replaces the field on every call, so only the most recently returned LiveData receives
        // values from updateDataPerfil.
        dataUser = new MutableLiveData<>();
        userRepository.getDataUser(nick).enqueue(new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                if (response.isSuccessful() && response!= null){
                    // Retrofit delivers Android callbacks on the main thread, which is why
                    // setValue can be used here.
                    dataUser.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {

            }
        });
        return dataUser;
    }

    public void updateDataPerfil(String userName, String nickReal, String region, UserBean userBean){
        userRepository.updateDataPerfil(userName, nickReal, region).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                if (response.isSuccessful() && response!= null){
                    // Only the region and the real nick are written to the local bean; userName is
                    // sent to the server but not changed here.
                    userBean.setRegion(region);
                    userBean.setNickRealJuego(nickReal);
                    dataUser.setValue(userBean);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {

            }
        });
    }
}
