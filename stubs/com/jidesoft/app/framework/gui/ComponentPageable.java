// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.*;

import javax.swing.JComponent;

/** Prints a component at its own size, cut into pages of the imageable height. */
public class ComponentPageable implements Pageable, Printable {
    private final JComponent component;
    private PageFormat pageFormat = new PageFormat();

    public ComponentPageable(JComponent component) {
        this.component = component;
    }

    void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    public int getNumberOfPages() {
        return Math.max(1, (int) Math.ceil(component.getHeight() / pageFormat.getImageableHeight()));
    }

    public PageFormat getPageFormat(int pageIndex) {
        return pageFormat;
    }

    public Printable getPrintable(int pageIndex) {
        return this;
    }

    public int print(Graphics graphics, PageFormat format, int pageIndex) {
        if (pageIndex >= getNumberOfPages()) {
            return NO_SUCH_PAGE;
        }
        double top = pageIndex * format.getImageableHeight();
        Graphics2D g = (Graphics2D) graphics;
        g.translate(format.getImageableX(), format.getImageableY() - top);
        g.clip(new Rectangle2D.Double(0, top, format.getImageableWidth(), format.getImageableHeight()));
        component.printAll(g);
        return PAGE_EXISTS;
    }
}
