// Stand-in host, see README.
package com.jidesoft.app.framework;

public interface DataView {
}
