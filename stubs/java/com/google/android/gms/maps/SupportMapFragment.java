// Stand-in for Google Maps' SupportMapFragment (play-services-maps): under Robolectric the real one never hands over
// its GoogleMap, as Play services can't be had there. This one shows a blank view and hands its recording GoogleMap
// stand-in to getMapAsync at once.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(requireContext());
    }

    /**
     * Answers at once, even before onCreateView, unlike the real fragment.
     */
    public void getMapAsync(OnMapReadyCallback callback) { callback.onMapReady(map); }
}
