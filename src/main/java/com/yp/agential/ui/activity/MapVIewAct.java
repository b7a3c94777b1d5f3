/*
 * Lets the user mark out a four-corner site on an AMap map and returns the corners to the caller
 * as JSON. Map taps or points passed in the launching intent go through addView2Map. That method
 * keeps the shared marker, polyline and polygon state: lines join the first three points, and the
 * fourth point closes a filled polygon. Confirming needs all four points. When no points are
 * supplied, a permission flow runs: a dialog, then the runtime request, then the location settings
 * screen, then a fresh request, until location permission is granted and location is on.
 */
package com.yp.agential.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.weight.Title;
import com.yp.common.utils.BusinessUtils;
import com.yp.common.utils.CustomToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapVIewAct extends BaseActivity {
    MapView mMapView = null;
    AMap aMap ;
    /**
     * Markers in the order they were added; addView2Map caps this list at four, and its order sets
     * the polygon's corner order and the order of the returned points.
     */
    ArrayList<Marker> latLngs = new ArrayList<>();
    /**
     * Every polyline drawn so far, kept so that reset can remove each one from the map.
     */
    ArrayList<Polyline> polylines = new ArrayList<>();
    /**
     * Set only when the fourth point arrives; stays null until then.
     */
    Polygon polygon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setBackOnClickListener(v -> finish());
        title.setRightTextContent("重置");
        title.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset removes every overlay from the map and empties both lists, so the next tap
                // starts a new shape from its first point.
                for (Marker marker : latLngs)
                    marker.remove();
                latLngs.clear();
                for (Polyline polyline : polylines)
                    polyline.remove();
                polylines.clear();
                if (polygon != null) {
                    polygon.remove();
                }
            }
        });


        findViewById(R.id.tv_sure_add).setOnClickListener(v -> {
            // Because addView2Map stops at four, this check passes only when exactly four points
            // exist.
            if (latLngs.size() < 4) {
                CustomToast.showToast(this, "至少添加四个点位");
                return;
            }

            ArrayList<LatLng> linshilatLngs = new ArrayList<>();
            for (Marker item : latLngs) {
                linshilatLngs.add(item.getPosition());
            }
            Intent data1 = new Intent();
            // Result code 5959 carries the positions as a JSON array in marker order under the
            // "data" extra.
            data1.putExtra("data", new Gson().toJson(linshilatLngs));
            setResult(5959, data1);
            finish();
        });
        mMapView = findViewById(R.id.map);
        // MapView must receive the activity's lifecycle calls, starting with this onCreate, before
        // the map is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // 添加覆盖物
                addView2Map(latLng);

            }
        });
        Log.w("[场地绘制]", "initView: 有点位坐标  >>>>>>>>>>>");

        String serializableExtra = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(serializableExtra)) {
            // Supplied points are replayed through addView2Map, so only the first four of a longer
            // list are drawn.
            List<PlaceInfo.LatLngBaen> arrayList =  new Gson().fromJson(serializableExtra,  new TypeToken<List<PlaceInfo.LatLngBaen>>() {}.getType());

            ArrayList<double[]> glist = new ArrayList<>();
            for (PlaceInfo.LatLngBaen latng: arrayList) {
                addView2Map(new LatLng(latng.getLatitude(),latng.getLongitude()));
                // The centre helper is given longitude-then-latitude pairs.
                glist.add(new double[]{latng.getLongitude(),latng.getLatitude()});
            }

            Double[] centerPointFromListOfCoordinates = BusinessUtils.getCenterPointFromListOfCoordinates(glist);
            // Centres the camera on the computed point with zoom 14, a 30-degree tilt and bearing
            // 0.
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(centerPointFromListOfCoordinates[0], centerPointFromListOfCoordinates[1]), 14f,30, 0));
            aMap.moveCamera(update);
        } else {
            aMap.setMyLocationEnabled(true);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            // The launcher is created only in this branch. registerForActivityResult has to run
            // before the activity reaches STARTED, so it cannot be registered later inside a
            // dialog callback.
            gpsResultLauncher = createGpsResultLauncher();
            checkLocationPermission();
        }
    }


    /**
     * 请开启位置权限，GPS权限
     */
    private ActivityResultLauncher<Intent> gpsResultLauncher;
    private static final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private ActivityResultLauncher<Intent> createGpsResultLauncher() {
        // After the user comes back from the settings screen, the permission request runs again,
        // and its grant callback checks again whether location is on.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    requestLocationPermission();
                });
    }

    private void checkLocationPermission() {
        boolean grantedPermissions = isGranted(this, permissions);
        boolean gpsOpen = isGPSOpen(this);
        // Both missing permission and disabled location lead to the same explanatory dialog, whose
        // confirm button starts the runtime request.
        if (!grantedPermissions || !gpsOpen) {
            showRequestPermissionDialog();
        }

    }

    private void showRequestPermissionDialog() {
        new XPopup.Builder(this).asConfirm("位置权限", "为了绘制您的场地范围，需要访问您的地理位置信息，请允许APP获取权限。",
                MapVIewAct.this::requestLocationPermission).show();
    }

    private void requestLocationPermission() {
        PermissionUtils.FullCallback fullCallback = new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Having permission is not enough: with every location provider off, the user is
                // sent on to the settings prompt.
                boolean gpsOpen = isGPSOpen(MapVIewAct.this);
                if (!gpsOpen) {
                    showOpenGpsDialog();
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }


        };

        PermissionUtils.permission(permissions).callback(fullCallback).request();
    }

    private void showOpenGpsDialog() {
        new XPopup.Builder(this).asConfirm("定位开关", "为了绘制您的场地范围，需要访问您的地理位置信息，请打开GPS开关。",
                () -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    gpsResultLauncher.launch(intent);
                }).show();
    }

    private void addView2Map(LatLng latLng) {
        // Taps after the fourth point are ignored until reset.
        if (latLngs.size() == 4) {
            return;
        }
        Marker addMarker = aMap.addMarker(new MarkerOptions().position(latLng));
        latLngs.add(addMarker);

        // On the second and third points, a new polyline is drawn through every point so far. For
        // example, the third tap adds a line through points 1, 2 and 3 on top of the earlier line
        // through points 1 and 2.
        if (latLngs.size() > 1 && latLngs.size() < 4) {
            ArrayList<LatLng> objects = new ArrayList<>();
            for (Marker item : latLngs) {
                objects.add(item.getPosition());
            }

            Polyline polyline = aMap.addPolyline(new PolylineOptions().
                    addAll(objects).
                    width(2f).
                    color(Color.parseColor("#FFEC4040")));

            polylines.add(polyline);
        } else if (latLngs.size() == 4) {
            // The fourth point draws a closed polygon with a 2-pixel red outline and a translucent
            // fill of the same red. No polyline is drawn for this segment.
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.add(latLngs.get(0).getPosition(),
                    latLngs.get(1).getPosition(),
                    latLngs.get(2).getPosition(),
                    latLngs.get(3).getPosition());
            polygonOptions.strokeWidth(2).strokeColor(Color.parseColor("#FFEC4040")).fillColor(Color.parseColor("#33EC4040"));
            polygon = aMap.addPolygon(polygonOptions);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mMapView.onSaveInstanceState(bundle);
    }

    /**
     * Serializable wrapper around a JSON string with a plain getter and setter. As an inner class,
     * each instance is tied to an activity instance.
     */
    public class SelectLatData implements Serializable {

        private String json;

        public SelectLatData(String json) {
            this.json = json;
        }

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }
    }


    /**
     * Returns true only if every permission is granted. PERMISSION_GRANTED is 0 and
     * PERMISSION_DENIED is -1, so any denial makes the sum negative. For example, 0 + -1 = -1,
     * which gives false. Any exception during the check also gives false.
     */
    public static boolean isGranted(Context context, String... permissions) {
        boolean granted = true;
        try {
            int sum = 0;
            for (String permission : permissions) {
                sum += ContextCompat.checkSelfPermission(context, permission);
            }
            if (sum != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        } catch (Exception e) {
            granted = false;
        }
        return granted;
    }

    public static boolean isGPSOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider being enabled counts as location being
        // on.
        boolean gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOpen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsOpen || networkOpen;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied to the base class.
        return null;
    }
}
