package com.quariza.sdk;

interface IPowerManager {
    void shotdown();
    void reboot();
    void resetRestart();
    void setBatterypercentage(boolean show);
    void setHightemperature(int degrees);
    void setHightemperatureWarning(int degrees);
    void setLowemperatureWarning(int degrees);
    void resetBatterySettings();
    void setSIMPowerLocked();
    void setPowerDown();
    void setPowerUp();
    void setPowerThrough();
}
