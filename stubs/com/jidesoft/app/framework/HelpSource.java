// Stand-in host, see README.
package com.jidesoft.app.framework;

public interface HelpSource {
    void openHelp(Object context);
}
