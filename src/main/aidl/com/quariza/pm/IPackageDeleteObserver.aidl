package com.quariza.pm;

interface IPackageDeleteObserver {
}
