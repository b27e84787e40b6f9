// Stand-in host, see README.
package com.jidesoft.docking;

public interface DockableHolder {
    DockingManager getDockingManager();
}
