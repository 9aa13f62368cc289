// Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout), which no registry serves: only what this app calls.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
