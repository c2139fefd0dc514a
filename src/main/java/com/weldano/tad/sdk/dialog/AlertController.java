/*
 * Builds and drives the dialog's view tree in code. Setters store the title, message, icon,
 * buttons and custom views. setupDialog, run from TermsDialog.onCreate, builds the layouts, gives
 * them fixed ids and calls setContentView. It then looks the views up again by id and fills them
 * from the stored fields, and setters called after that update the live views. Button clicks reach
 * AlertButtonListener, which sends the stored Messages to ButtonHandler, and the DialogMode picks
 * the TermsAggreement colours and the back-key behaviour.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class AlertController {

    /**
     * Called only when exactly one built-in button is visible; gravity and weight 0.5 center it in
     * the horizontal panel. The cast holds because the button was added to a LinearLayout, which
     * gives it LinearLayout.LayoutParams.
     */
    private static void centerButton(final Button btn) {   

    	final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn.getLayoutParams();          
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.weight = 0.5F;
        btn.setLayoutParams(layoutParams);
    } 

    /**
     * Set from the display metrics in setupDialog before any toPixels call, since toPixels reads
     * it.
     */
    private float density;    
    /**
     * Scales a size meant for a 1.5-density screen to this one: with density 2.0, toPixels(30) =
     * 30 × 2.0 / 1.5 = 40, at 1.5 it returns 30 unchanged, and the cast truncates any fraction.
     */
    private int toPixels(final int pixel) {         
        return (int) (pixel * this.density / 1.5F); 
    }
    /**
     * Set by TermsDialogBuilder.create; a null value is replaced by Alert in setupDialog.
     */
    DialogMode mode;                                                             

    
    /* 
     * dialog controlled by this alert controller  
     */
    TermsDialog dialog;
    
    private Window window;

    /**
     * Receives every button Message; created in the constructor over the same dialog.
     */
    ButtonHandler handler;

    private CharSequence positiveText;    
    private CharSequence negativeText;

    /**
     * Template messages for the two buttons, null when the button has no listener;
     * AlertButtonListener then sends a dismiss request instead.
     */
    Message positiveMessage;                                      
    Message negativeMessage;                                                                                                    

    private View.OnClickListener messageClickListener;    
                         
    /**
     * Found by ids 7 and 8 in setupDialog, or supplied through the builder when a custom panel is
     * used; AlertButtonListener compares the clicked view against these.
     */
    Button positiveButton;   

    Button negativeButton;            
       
    private CharSequence title;        
    private Drawable icon;                            

    private View customTitleView;

    private CharSequence message;    
 
    /**
     * These view references stay null until setupDialog finds them, which is how setIcon, setTitle
     * and setMessage decide whether to update a live view.
     */
    private ImageView iconView;    
    private TextView titleView, messageView;    

    private View customView;     
    private View customPanel;      

	/**
	 * The handler holds the same dialog weakly; buttonHandler is created by its field initializer
	 * before this body runs and reads handler only when clicked.
	 */
	public AlertController(final TermsDialog dialog, final Window window) {

		this.dialog = dialog;                       
		this.window = window;
		this.handler = new ButtonHandler(dialog); 

	}
	
	/**
	 * Returns true only for the back key in TermsAggreement mode, after opening a separate notice
	 * dialog that asks the user to choose; the consent dialog stays open. In Alert mode or with no
	 * mode, every key returns false.
	 */
	public final boolean handleBackKey(final int keyCode) {

    	if(this.mode == null){
    		return false;
    	}
        
        switch(keyCode){                 	
	        case KeyEvent.KEYCODE_BACK:      	      		        	
                
				switch (this.mode) {                
                    case TermsAggreement: {                                    
                        // The notice has no mode and its button has no listener, so it shows in
                        // Alert style and its button dismisses only the notice.
                        final TermsDialogBuilder tdb = new TermsDialogBuilder(window.getContext());                   
                        tdb
                        .setTitle("T ad 이용동의 안내")
                        .setMessage("동의 여부를 선택해 주시기 바랍니다")
                        .setPositiveText("확인");
                        tdb.create();					   			                                   
                    }
					return true;
				}
         }     
       
        return false;   
    } 	 

    /**
     * A non-null listener replaces msg with one whose what is the button constant and obj the
     * listener, which ButtonHandler turns into listener.onClick. Any other whichButton throws
     * IllegalArgumentException; null text hides the built-in button.
     */
    public final void setButton(final int whichButton, final CharSequence text,
			final DialogInterface.OnClickListener listener, Message msg) {
		if (listener != null) {
			msg = this.handler.obtainMessage(whichButton, listener);
		}
		switch (whichButton) {
		case DialogInterface.BUTTON_POSITIVE:
			this.positiveText = text;
			this.positiveMessage = msg;
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			this.negativeText = text;
			this.negativeMessage = msg;
			break;
		default:
			throw new IllegalArgumentException("Button does not exist");
		}
	}


	public final void setCustomPanel(final View customPanel) {
		this.customPanel = customPanel;
	}

	public final void setCustomTitle(final View customTitleView) {
		this.customTitleView = customTitleView;
	}


	public final void setCustomView(final View customView) {
		this.customView = customView;
	}

	/**
	 * Before setupDialog this only stores the icon, which setupDialog applies later; a null icon
	 * is stored but does not clear a live view.
	 */
	public final void setIcon(final Drawable icon) {
		this.icon = icon;
		if ((this.iconView != null) && (this.icon != null)) {
			this.iconView.setImageDrawable(icon);
		}
	}
                

	/**
	 * Reads the stored fields once, so values set later reach the screen only through setTitle,
	 * setMessage and setIcon.
	 */
	public final void setupDialog() {  

    	/*
    	*  if no mode is set, the mode falls back to "Alert".
    	*/
    	if(this.mode == null){
   		this.mode = DialogMode.Alert; //default
    	}

    	// requestFeature has to come before the setContentView call below; it removes the window's
    	// own title bar, since titlePanel draws the title.
    	this.window.requestFeature(Window.FEATURE_NO_TITLE);
    	this.window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);                        
        final Context context = this.window.getContext();
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();    
        this.density = metrics.density;                                                       

	// 1. contents panel
	final LinearLayout contentPane = new LinearLayout(context);          
        // Id 16 lets the button step find this pane again to paint it white.
        contentPane.setId(16);    
        contentPane.setOrientation(LinearLayout.VERTICAL);                    
        contentPane.setGravity(Gravity.CENTER);                                                                                     
    	final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);    
        contentPane.setLayoutParams(params);    
                                                                                                                                         
        // 2. title layout
    	final LinearLayout titlePanel = new LinearLayout(context);                
    	// Ids 1, 2, 3, 4, 7 and 8 are the ones looked up later with window.findViewById.
    	titlePanel.setId(1);
        titlePanel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);                        
        titlePanel.setOrientation(LinearLayout.HORIZONTAL);                        
        titlePanel.setBackgroundColor(Color.BLACK);             

	/* 21. title icon */
    	final ImageView iconView = new ImageView(context);
        iconView.setId(2);        
        titlePanel.addView(iconView);

	/* 22. title text */        
    	final TextView titleView = new TextView(context);                
        titleView.setId(3);                                               
    	titleView.setBackgroundColor(Color.TRANSPARENT);
    	titleView.setTextColor(Color.WHITE);
    	titleView.setTextSize(15.0F);
    	titleView.setGravity(Gravity.CENTER);                
        // Title height is 30 scaled by toPixels, for example 40 pixels at density 2.0.
        titlePanel.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, this.toPixels(30)));
        contentPane.addView(titlePanel, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

	// 3. Message 
    	final TextView messageLabel = new TextView(context);
    	final ScrollView scrollView = new ScrollView(context);            
        messageLabel.setId(4);                
    	messageLabel.setTextColor(Color.BLACK);
    	messageLabel.setBackgroundColor(Color.WHITE);
    	messageLabel.setPadding(10, 10, 10, 10);
    	messageLabel.setGravity(Gravity.CENTER);        
        messageLabel.setGravity(Gravity.CENTER);        
        messageLabel.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);        
        messageLabel.setClickable(true);            
        messageLabel.setFocusableInTouchMode(true);                         
        messageLabel.setVerticalScrollBarEnabled(true);        
        
    	final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        scrollView.addView(messageLabel, lp);
      
        final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 0.5F);
        layoutParams1.leftMargin = 10;
        layoutParams1.rightMargin = 10;        
        contentPane.addView(scrollView, layoutParams1);                         

	// 4. custom View
        if (this.customView != null) {
        	final ScrollView customScrollView = new ScrollView(context);                  	
        	customScrollView.addView(this.customView);
             this.customView.setId(17);
        	contentPane.addView(customScrollView, new LinearLayout.LayoutParams(this.toPixels(450), this.toPixels(270)));
         }
                            
    	// A panel supplied by the caller is added as it is; the built-in panel with buttons 7 and
    	// 8 is made only when none is set.
    	View customButtonPanel = customPanel;
        /*
         * when customButtonPanel is null
         */
        if (customPanel == null) {
         	
        	/*
        	 * 5. button panel
        	 */            
        	final LinearLayout buttonPanel = new LinearLayout(context);
        	customButtonPanel = buttonPanel;
        	buttonPanel.setId(6);
        	buttonPanel.setBackgroundColor(Color.GRAY);
        	buttonPanel.setOrientation(LinearLayout.HORIZONTAL);
            buttonPanel.setGravity(Gravity.CENTER);                         
            buttonPanel.setPadding(5, 5, 5, 5);
            
            /*
            * 51. buttons
            */                    
            final Button positive = new Button(context);
            positive.setPadding(50, 0, 50, 0);                        
            positive.setId(7);
            final Button negative = new Button(context);  
            negative.setId(8);
            negative.setPadding(50, 0, 50, 0);            
            buttonPanel.addView(positive);                        
            buttonPanel.addView(negative);            
        }
            
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);            
        contentPane.addView(customButtonPanel, layoutParams2);                                      
        
        // From here on the views exist in the window and are fetched by id.
        window.setContentView(contentPane);            

	    	final LinearLayout tp = (LinearLayout) this.window.findViewById(1);

	         // A custom title is added to the existing title panel beside the icon and title
	         // views, which are then left unfilled.
	         if (this.customTitleView != null) {
	            final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	            tp.addView(this.customTitleView, layoutParams3);
	         } else {
		
		// Without title text the whole title panel, icon included, is hidden, even if an icon is
		// set.
		final boolean hasTextTitle = !TextUtils.isEmpty(this.title);
		this.iconView = ((ImageView) this.window.findViewById(2));
		this.iconView.setImageDrawable(this.icon);
		if (hasTextTitle) {
		this.titleView = ((TextView) this.window.findViewById(3));
		this.titleView.setText(this.title);
		if(this.mode != null){
		switch (this.mode) {
			case TermsAggreement: {           
			this.titleView.setBackgroundColor(Color.DKGRAY);
			}
			break;
		}                    	
		}	      
		} else {
			tp.setVisibility(View.GONE);
		}
       	}
         
	// The message view is hidden when the message is null, and the message click listener is
	// attached only when there is a message.
	final TextView tv = this.messageView = (TextView) this.window.findViewById(4);             
         if (this.message != null) {    	            	    	 
        	 tv.setText(this.message);            	    	 
        	 if (this.messageClickListener != null) {            	        	 	
        		 		tv.setOnClickListener(this.messageClickListener);
        		}
        	 if(this.mode != null){
        		        switch (this.mode) {
			                // TermsAggreement mode shows the message as light grey text on a
			                // transparent background instead of black on white.
			                case TermsAggreement: {                    
			                        tv.setGravity(Gravity.FILL);
			                        tv.setBackgroundColor(Color.TRANSPARENT);
			                        tv.setTextColor(Color.LTGRAY);
			                        }                                    
			                    break;
                       	    }            
        	}
        }else{        		
        	tv.setVisibility(View.GONE);        	
        }             

                            
       	// Built-in panel: each button is shown only when its text is non-empty, and only then
       	// wired to buttonHandler.
       	if (this.customPanel == null) {                
       		
                boolean hasPositiveButton = !TextUtils.isEmpty(this.positiveText);
                this.positiveButton = ((Button) this.window.findViewById(7));
                /*
                 * when positive button
                 */
                if (hasPositiveButton) {                                
                	this.positiveButton.setOnClickListener(this.buttonHandler);
                	this.positiveButton.setText(this.positiveText);
                	this.positiveButton.setVisibility(View . VISIBLE);
                } else {                                
                	this.positiveButton.setVisibility(View.GONE);
                	hasPositiveButton = false;
                }

                boolean hasNegativeButton = !TextUtils.isEmpty(this.negativeText);
                this.negativeButton = ((Button) this.window.findViewById(8));
                /*
                 * If a negative button is existed
                 */
                if (hasNegativeButton) {

			this.negativeButton.setOnClickListener(this.buttonHandler);
			this.negativeButton.setText(this.negativeText);
			this.negativeButton.setVisibility(View.VISIBLE);
			hasNegativeButton=true;

                }//negativeText
                else{                        
                	this.negativeButton.setVisibility(View.GONE);
                	hasNegativeButton = false;
                }//negativeText                            


			/*
			//If there is just one button, center the button in the layout.	
			*/
			if (hasPositiveButton && !hasNegativeButton) {
				// With exactly one visible button, that button is centered; with none, neither is
				// touched.
				centerButton(positiveButton); 
			}else if(!hasPositiveButton && hasNegativeButton){
				centerButton(negativeButton);
			}                            

			// Fewer than two buttons, zero included, paints the whole content pane white.
			if (!hasPositiveButton || !hasNegativeButton) {                                
				LinearLayout content = (LinearLayout) this.window.findViewById(16);    
				content.setBackgroundColor(Color.WHITE);
			}        

       	 }else{
                // Custom panel: only buttons supplied through the builder are wired, and only the
                // negative one is made visible here; the positive keeps its own visibility.
                boolean hasPositiveButton = false;
                boolean hasNegativeButton = false;
                if (this.positiveButton != null) {
                	this.positiveButton.setOnClickListener(this.buttonHandler);
                	hasPositiveButton = true ;
                }
                if (this.negativeButton != null) {
                	hasNegativeButton =true;
                	this.negativeButton.setOnClickListener(this.buttonHandler);
                	this.negativeButton.setVisibility(View . VISIBLE);
                }
                
                if (!hasPositiveButton || !hasNegativeButton) {
                		LinearLayout content = (LinearLayout) this.window.findViewById(16);    
                        content.setBackgroundColor(Color.WHITE);
                }
       	}        
    }


	/**
	 * After setupDialog the text goes to the live view, but a view hidden because the message was
	 * null stays hidden.
	 */
	public final void setMessage(final CharSequence message) {
		this.message = message;
		if (this.messageView != null) {
			this.messageView.setText(message);
		}
	}


	/**
	 * Only read in setupDialog, so setting it later has no effect.
	 */
	public final void setMessageClickListener(final View.OnClickListener listener) {
		this.messageClickListener = listener;
	}


	/**
	 * The live view exists only when setupDialog saw a non-empty title and no custom title.
	 */
	public final void setTitle(final CharSequence title) {
		this.title = title;
		if (this.titleView != null) {
			this.titleView.setText(title);
		}
	}
    
    
    /**
     * 
     * button click event
     * 
     */
    View.OnClickListener buttonHandler = new AlertButtonListener(this);
    
}
