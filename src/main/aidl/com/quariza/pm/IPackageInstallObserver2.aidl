package com.quariza.pm;

interface IPackageInstallObserver2 {
}
