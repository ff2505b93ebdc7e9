package com.quariza.sdk.bean;

parcelable DeviceInfo;
