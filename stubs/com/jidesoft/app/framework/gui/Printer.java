// Stand-in host, see README.
package com.jidesoft.app.framework.gui;

import java.awt.print.*;

public class Printer {
    private PageFormat pageFormat = new PageFormat();

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    public void setDefaultPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    public void pageSetup() {
        pageFormat = PrinterJob.getPrinterJob().pageDialog(pageFormat);
    }

    public void print(Pageable pageable) throws PrinterException {
        if (pageable instanceof ComponentPageable) {
            ((ComponentPageable) pageable).setPageFormat(pageFormat);
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPageable(pageable);
        if (job.printDialog()) {
            job.print();
        }
    }
}
