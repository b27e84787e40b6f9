package com.daltevex.jide;

import com.jidesoft.plaf.LookAndFeelFactory;

/**
 * Look and feel set up for the applications.
 */
public class JideHelper {

    /**
     * Installs the platform's look and feel with LookAndFeelFactory's extension on top of it.
     */
    public static void setupLookAndFeel() {
        LookAndFeelFactory.installDefaultLookAndFeelAndExtension();
    }
}
