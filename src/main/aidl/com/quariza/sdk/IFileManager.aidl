package com.quariza.sdk;

interface IFileManager {
    void download(String name, String url, String path);
}
