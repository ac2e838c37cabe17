/*
 * Shows a rewarded-video screen backed by the IronSource SDK. On view creation it gets a view
 * model and a binding, starts SDK setup, wires the button to show a video when one is ready, and
 * observes the coin total to update the text. Setup fetches the advertiser id off the main thread,
 * then on the main thread registers this fragment as listener, sets the user id and initialises
 * the SDK. Each reward adds to a running count that the view model publishes and saves.
 */
package com.evnelin.regalosfreeapp.ui.dashboard;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.regalosfreeapp.databinding.FragmentDashboardBinding;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class DashboardFragment extends Fragment implements
        RewardedVideoListener {

    private FragmentDashboardBinding binding;
    private View view;
    private DashboardViewModel dashboardViewModel;
    private final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    /**
     * Used as the SDK user id whenever the advertiser id comes back null or empty.
     */
    private final String FALLBACK_USER_ID = "136011";
    /**
     * Running total of rewards for this fragment instance; it starts at 0 and is not restored from
     * storage here.
     */
    private int monedas;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        startIronSourceInitTask();

        binding.buttonVerVideo.setOnClickListener(v -> {
            // Does nothing when no video is available, including before initialisation has
            // finished.
            if(IronSource.isRewardedVideoAvailable()) {
               IronSource.showRewardedVideo();
            }
        });

        // Tied to the view lifecycle, so updates stop when the view is destroyed, while the view
        // model and its last value survive the view being re-created.
        dashboardViewModel.getMonedas().observe(getViewLifecycleOwner(), integer -> {
            binding.textViewMonedas.setText("Has ganado: "+integer +" Monedas");
        });
        return view;
    }

    private void startIronSourceInitTask() {
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return IronSource.getAdvertiserId(getActivity()); // need to call this function and pass it the current activity
            }

            @Override
            protected void onPostExecute(String advertiserId) {
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // falls back.
                String userId = TextUtils.isEmpty(advertiserId) ? FALLBACK_USER_ID : advertiserId;

                initIronSource(APP_KEY, userId);
            }
        };

        // execute starts the background step; onPostExecute then runs on the main thread, so
        // initIronSource is always called there.
        task.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad SDK keeps its listener globally: this fragment stops being it with its view.
        IronSource.setRewardedVideoListener(null);
    }

    private void initIronSource(String appKey, String userId) {
        //Rewarded Video listener (For Rewarded Video Ad units)
        IronSource.setRewardedVideoListener(this);

        // setting the user id
        IronSource.setUserId(userId);
        // The listener and user id are set first, so they are in place by the time init runs.
        IronSource.init(this.getActivity(), appKey);
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdStarted() {
        //the video just started
    }

    @Override
    public void onRewardedVideoAdEnded() {
        //the user finished watching the video
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // add the reward to the coins earned and save them on the UI thread
        monedas += placement.getRewardAmount();
        // save calls MutableLiveData.setValue, which must run on the main thread, so the call is
        // posted there.
        getActivity().runOnUiThread(() -> {
            dashboardViewModel.save(monedas,getActivity());
        });
    }




}
