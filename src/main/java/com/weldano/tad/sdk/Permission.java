/*
 * Maps each constant to the Android manifest permission string it stands for, available through
 * getPermissionName in the form that PackageManager permission checks take.
 */
package com.weldano.tad.sdk;

public enum Permission {
    ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    ACCESS_LOCATION_EXTRA_COMMANDS("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"),
    WAKE_LOCK("android.permission.WAKE_LOCK"),
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
    CALL_PHONE("android.permission.CALL_PHONE"),
    READ_PHONE_STATE("android.permission.READ_PHONE_STATE"),
    ACCESS_WIFI_STATE("android.permission.ACCESS_WIFI_STATE"),
    INTERNET("android.permission.INTERNET"),
    ACCESS_NETWORK_STATE("android.permission.ACCESS_NETWORK_STATE");

    private String permissionName;

    Permission(String name){
        this.permissionName = name;
    }

    public final String getPermissionName(){
        return this.permissionName;
    }
}
