package com.daltevex.jide;

import com.jidesoft.plaf.LookAndFeelFactory;

/**
 * Look and feel set up for applications built on the JIDE components.
 */
public class JideHelper {

    /**
     * Installs the platform's look and feel with the JIDE extension on top of it.
     */
    public static void setupLookAndFeel() {
        LookAndFeelFactory.installDefaultLookAndFeelAndExtension();
    }
}
