package com.daltevex.myguiapplication;

import com.jidesoft.app.framework.DataModel;
import com.jidesoft.app.framework.file.FileDataModel;
import com.jidesoft.app.framework.file.TextFileFormat;
import com.jidesoft.app.framework.gui.ApplicationWindowsUI;
import com.jidesoft.app.framework.gui.ComponentPageable;
import com.jidesoft.app.framework.gui.DataViewPane;
import com.jidesoft.app.framework.gui.WindowCustomizer;
import com.jidesoft.app.framework.gui.filebased.FileBasedApplication;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.print.Pageable;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * file-based application that starts with no open document, uses threaded origination and opens
 * text files in the nested TextView.
 */
public class SampleGUIApplication extends FileBasedApplication {
    public SampleGUIApplication() {
        super(0);
        setNewDataOnRun( false );
        setUseThreadedOrigination(true);
        addFileMapping( new TextFileFormat(), TextView.class );
        addWindowCustomizer(new WindowCustomizer() {
            public void customizeWindow( ApplicationWindowsUI applicationWindowsUI, Container container )
            {
                // every window is forced to 1000 by 720 pixels when it is customized.
                container.setSize( new Dimension(1000, 720) );
            }
            
            public void disposingWindow( ApplicationWindowsUI applicationWindowsUI, Container container )
            {
            }
        });
    }


    public static void main(String[] args) {
        new SampleGUIApplication().run( args );
    }
    
    /**
     * shows a FileDataModel's data as editable text and marks the view dirty on any insert or
     * removal.
     */
    public static class TextView extends DataViewPane
    {
        private JTextArea _jta;
        private DocumentListener _documentListener;
    
        protected void initializeComponents()
        {
            setBackground( Color.WHITE );
            setBorder( null );
    
            // create a text area and setup default style
            _jta = new JTextArea();
            _jta.setFont( _jta.getFont().deriveFont( 12f ) );
            _jta.setWrapStyleWord( true );
            _jta.setLineWrap( true );
    
            // listen for document changes so we can make the data dirty
            _documentListener = new DocumentListener()
            {
                public void insertUpdate( DocumentEvent e )
                {
                    TextView.this.makeDirty( true );  // data is dirty
                }
    
                public void removeUpdate( DocumentEvent e )
                {
                    TextView.this.makeDirty( true );  // data is dirty
                }
    
                public void changedUpdate( DocumentEvent e )
                {
                    // attribute changes are ignored
                }
            };
            _jta.getDocument().addDocumentListener( _documentListener );
    
            _jta.setBorder( BorderFactory.createEmptyBorder( 4, 10, 4, 4 ) );
    
            // throw the text area inside the scroll pane so it scrolls
            JScrollPane jsp = new JScrollPane( _jta );
    
            // change the setup of the scroll pane so it doesn't look like a scroll pane
            jsp.setBorder( null );
            jsp.setOpaque( false );
    
            // add the completed scroll pane (with text area in it) to the view pane
            add( jsp );
    
            // register the editables to support cut/copy/paste
            installEditables();
        }
    
        public void updateView( DataModel descModel )
        {
            // only a FileDataModel works here; any other model type throws ClassCastException.
            FileDataModel dataModel = (FileDataModel) descModel;
    
            // remove listener while we update the text
            _jta.getDocument().removeDocumentListener( _documentListener );
    
            // set the text of the text area to the text model
            _jta.setText( dataModel.getData() != null ? dataModel.getData().toString() : "" );
    
            // move the caret back to the start
            _jta.setCaretPosition( 0 );
    
            // listen to document changes again now that we are loaded
            _jta.getDocument().addDocumentListener( _documentListener );
        }
    
        public void updateModel( DataModel descModel )
        {
            FileDataModel dataModel = (FileDataModel) descModel;
    
            // set the text model to the text of the text area
            dataModel.setData( _jta.getText() );
        }
    
        public Pageable getPageable()
        {
            // make a simple pageable from the text area and use it to print
            return new ComponentPageable( _jta );
        }
    }
}
