package com.quariza.sdk;

interface ISystemSetting {
    String getSystemCongfig(String name);
    void setSystemConfig(String name, String value);
}
