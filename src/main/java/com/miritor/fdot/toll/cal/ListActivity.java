/*
 * Shows the tolls of one facility in one region, priced for the active car type's axle count and
 * for the active payment method. onCreate reads the axle count and the payment method once and
 * hides the facility row. The user then picks a region in spRegion, which shows the facility row
 * with an animation and fills spFacility with that region's facilities. Picking a facility calls
 * getListItems, which turns the facility's toll plazas and exits into RowItem objects for a
 * LazyAdapter on the ListView. The two spinner listeners share initialLoad and the string_sp_*
 * fields, and getListItems reads usersAxelCount, string_pay_method and string_sp_fac_guid.
 */
package com.miritor.fdot.toll.cal;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblExits;
import com.miritor.fdot.bll.tblFacilities;
import com.miritor.fdot.bll.tblPayMethod;
import com.miritor.fdot.bll.tblRegionLocations;
import com.miritor.fdot.bll.tblTollPlazas;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the platform ListActivity, so list_activity must contain a ListView with the id
 * android.R.id.list, which onCreate later stores in lv. All state sits in package-private fields
 * that the anonymous listeners read and write directly, so every handler sees the latest spinner
 * choice without passing arguments.
 */
public class ListActivity extends android.app.ListActivity {
    
	//bring in the View's associated with the activity
	TableLayout tl;
	/**
	 * Created in onCreate with this activity as its context and given row layout params, but it is
	 * never added to tl in this class.
	 */
	TableRow tr;
	/**
	 * Holds the facility label and spinner. onCreate takes it out of tl, and the region listener
	 * puts it back at index 2 only when a real region is picked. Choosing the region placeholder
	 * again detaches it, so whether it is attached follows whether a real region is chosen.
	 */
	View facilityFilterRow;
	/**
	 * Only its typeface is set in this class, so whatever it shows comes from the layout.
	 */
	TextView txtListPayMethod;
	/**
	 * getUsersPayMethod writes string_pay_method into it. With no active payment method it keeps
	 * its layout text.
	 */
	TextView txtListCurrentPayMethod;
	/**
	 * Receives the shared Arial typeface in onCreate; its text is not changed here.
	 */
	TextView txtListRegion;
	/**
	 * Like txtListRegion, only its typeface is set in this class.
	 */
	TextView txtListFacility;
	/**
	 * populateRegions fetches the same spinner by id again and stores it back here, so this field
	 * and the view in the layout are the same object throughout.
	 */
	Spinner spRegion;
	/**
	 * Both populateFacilities and populateInitialSpinnerValues fetch this spinner by id and store
	 * it back here. Its adapter therefore alternates between a list of tblFacilities (a
	 * placeholder plus one region's facilities) and a one-item list of String, and the facility
	 * listener must cope with both.
	 */
	Spinner spFacility;
	/**
	 * Loaded once from the app's assets in onCreate and shared by the four header labels. If the
	 * asset file is absent, Typeface.createFromAsset fails and onCreate stops before any spinner
	 * is filled.
	 */
	Typeface myTypeface;
	
	//assist in controlling when the spinners fire
	boolean initialLoad = true;
	
	//members for regions and facility spinners
    String string_sp_region_name = null;
    /**
     * Set from the facility item every time the facility listener gets a tblFacilities, before the
     * initialLoad check. It is compared with R.string.ddoption_facility to tell the placeholder
     * from a real facility.
     */
    String string_sp_fac_name = null;
    /**
     * The facility key that getListItems passes to both tblExits.getAllByFacilityGuid and
     * tblTollPlazas.getAllByFacilityGuid. The facility listener must store it before calling
     * getListItems, which is the order it uses.
     */
    String string_sp_fac_guid = null;
    
  //class level members for entire class
    String string_pay_method = null; //the active pay method
    /**
     * Stays -1 when tblCarType reports no active car type. getListItems builds rows only for
     * values 2 through 12, so -1, or any other value outside that range, yields no plaza or exit
     * rows and the list is cleared.
     */
    int usersAxelCount = -1; //stores the axel count for the active car type
  
  /**
   * Assigned near the end of onCreate, after the spinners are filled but before their listeners
   * are attached. clearList and getListItems both use it, so neither may run before that
   * assignment.
   */
  ListView lv;
  
	//populate list from BLL classes
    public LazyAdapter adapter;
    /**
     * Replaced by a new ArrayList on every getListItems call, so rows from an earlier facility
     * never carry over. The list handed to LazyAdapter is this same object.
     */
    private List<RowItem> rowItems;
    
    /**
     * Builds the screen in a fixed order: layout first, then the car type, the view lookups and
     * fonts, then the pay method, then both spinners. The pay method step writes into
     * txtListCurrentPayMethod, so it must run after that view is looked up. The facility row is
     * hidden next and lv is fetched, and the two selection listeners are attached last, after
     * everything they touch has been assigned.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // The platform requires this call in every Activity.onCreate, and it must come before
        // setContentView and the findViewById calls below.
        super.onCreate( savedInstanceState );
        
        //successfully set the newly declared view
        setContentView( R.layout.list_activity );
        
        //get user's axel count
        getUsersAxelCount();
        
      //initially hide facility label  and field        
        tl = (TableLayout )findViewById( R.id.tableLayout );  
        // A standalone TableRow bound to this activity's context. It is separate from the rows
        // inflated from list_activity.
        tr = new TableRow( this );          
        // FILL_PARENT is the older name of MATCH_PARENT, so the row would be as wide as its parent
        // and as tall as its content.
        tr.setLayoutParams( new TableRow.LayoutParams( TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT ) );         
        tr.findViewById( R.id.attrib_row );                          
        //get a reference to the rows
        facilityFilterRow = findViewById( R.id.tr_2 );
        
        //shows the users active pay method
        txtListPayMethod = (TextView )this.findViewById( R.id.txtListPayMethod );
        
        //shows the users current pay method for allocating correct  cost
        txtListCurrentPayMethod = (TextView )this.findViewById( R.id.txtListCurrentPayMethod );
        
        //region label (top bar)
        txtListRegion = (TextView )this.findViewById( R.id.txtListRegion );
        
        //facility label (top bar)
        txtListFacility = (TextView )this.findViewById( R.id.txtListFacility );
        
        //set references to the region dropdown
        spRegion = (Spinner )this.findViewById( R.id.spRegionFilter );
        
        //set references to the facility dropdown
        spFacility = (Spinner )this.findViewById( R.id.spFacilityFilter );
        
        //get refernce to some asset fonts to be used by the view labels
        myTypeface=Typeface.createFromAsset( getAssets(), "Arial_Normal.ttf" );
        
      //set the font type
      txtListPayMethod.setTypeface( myTypeface );
      // All four setTypeface calls need their labels to have been found above; a missing id in
      // list_activity would make findViewById return null and setTypeface throw.
      txtListCurrentPayMethod.setTypeface( myTypeface );
      txtListRegion.setTypeface( myTypeface );
      txtListFacility.setTypeface( myTypeface );
                
        //get users active car pay method
        getUsersPayMethod();
        
        //set some values on the region and facility spinners
        populateRegions();                       
        // Despite the "region" argument, this fills the facility spinner with the single
        // ddoption_regionFirst entry. The facility spinner therefore already has an item while its
        // row is still hidden.
        populateInitialSpinnerValues( "region" );
                
        //hide the facility/ dropdown form the initial view
        tl.removeViewInLayout( facilityFilterRow );
        
        //force the view refresh
        tl.invalidate();
        // removeViewInLayout does not request a new layout by itself, so the table is invalidated
        // and its drawable state refreshed to redraw it without the facility row. The row stays
        // detached until the region listener adds it back.
        tl.refreshDrawableState();
        
        //get a reference to the main list
        lv = (ListView ) findViewById( android.R.id.list );
        
        
        /** **********************************************************************************************************
         *  set all event handlers here...
         ********************************************************************************************************** */
        
      //region spinner on click event
      spRegion.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
          // Called for every region pick, including the first callback the spinner makes for its
          // initial item. While initialLoad is true the call only records the name and clears the
          // flag. Later, a real region reveals the facility row and loads its facilities, and the
          // placeholder resets the facility spinner, the list and the row.
          @Override
          public void onItemSelected( AdapterView<?> parent, View view, int pos, long id )
             {
                // The region spinner's adapter comes only from populateRegions and holds only
                // tblRegionLocations items, the placeholder at position 0 included, so this cast
                // holds for every position.
                tblRegionLocations newRegion = (tblRegionLocations )parent.getItemAtPosition( pos );                                    
                // Stored even during the initial load, so the field always holds the name of the
                // last region the spinner reported.
                string_sp_region_name = newRegion.getname();
                
                //something must be selected
                if( !initialLoad && string_sp_region_name != null )
                {
                    //handle if default select is made
                    if( !string_sp_region_name.equals( getResources().getString( R.string.ddoption_region ) ) )
                    {                                                
                        //a deliberate selection has been made
                        //show the facility filter row
                        try
                        {
                            // Detaching first lets the addView below succeed when the row is
                            // already in the table, as it is when the user moves from one real
                            // region to another. ViewGroup ignores a removal request for a view
                            // that is not its child, so this is harmless when the row is hidden.
                            tl.removeViewInLayout( facilityFilterRow );
                            
                            //force the view refresh
                            tl.invalidate();
                            // The table is redrawn at once, so the row's removal is applied before
                            // it is inserted again.
                            tl.refreshDrawableState();
                        }
                        catch( Exception e )
                        {
                            // A failure while detaching still ends in a redraw, and the code goes
                            // on to insert the row.
                            tl.invalidate();
                            tl.refreshDrawableState(); 
                        }
                        
                        //show the facility row
                        tl.addView( facilityFilterRow, 2 );
                        
                        //force the view refresh
                        tl.invalidate();
                        // The row is now the table's third child, at index 2. addView throws for a
                        // view that already has a parent, which is why the row is detached above
                        // first. The animation that follows finds the row by id through the
                        // activity, which works only now that it is attached.
                        tl.refreshDrawableState();
                        
                        //add some animation to the facility filter
                        PlayAnim( facilityFilterRow.getId(), ListActivity.this, R.anim.slide_in_up, 0 );
                        
                        //now popluate the facility spinner from the regionID from above
                        String string_region_guid = newRegion.getguid();
                        // Gives the facility spinner the placeholder plus this region's
                        // facilities, looked up by the region's guid. The list is emptied next, so
                        // the previous facility's rows never stay beside the new choices.
                        populateFacilities( string_region_guid );
                        
                        //clear the list and display a message to the user
                        clearList( "Select a facility..." );
                    }
                    else
                    {
                        //repopulate the region list
                        populateInitialSpinnerValues( "region" );
                                                
                        //clear the list and display a message to the user
                        clearList( "Select a region..." );
                        
                        //user has decided to start again, lets hide the facility filter row
                        tl.removeViewInLayout( facilityFilterRow );
                        
                        //force the view refresh
                        tl.invalidate();
                        // This reset puts the one-item String adapter back on the facility
                        // spinner, empties the list and detaches the facility row, which returns
                        // the screen to how onCreate left it.
                        tl.refreshDrawableState();
                    }                    
                }                
                
                //no longer in the initial load
                initialLoad = false;
             }
             // Required by the listener interface. The region fields keep their last values.
             @Override
             public void onNothingSelected( AdapterView<?> parent )
             {
                 //nothing selected 
             }
      });//end region spinner on click event     
      
      //facility spinner on click event
      spFacility.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
          // Builds the list only for a real facility picked after the initial load. Picking the
          // placeholder leaves the list as it is, and the region listener has already emptied it
          // when the facilities were loaded.
          @Override
          public void onItemSelected( AdapterView<?> parent, View view, int pos, long id )
          {
              // When the spinner holds the one-item String adapter from
              // populateInitialSpinnerValues, the item is a String and the cast below throws
              // ClassCastException. This try absorbs it, and initialLoad keeps its value because
              // the assignment after the if is skipped.
              try
              {
                  // The name and the guid are both taken before the initialLoad check, so
                  // string_sp_fac_guid belongs to the most recent tblFacilities item the spinner
                  // reported.
                  tblFacilities newFacility = (tblFacilities )parent.getItemAtPosition( pos );                                                    
                  string_sp_fac_name = newFacility.getName();                
                  string_sp_fac_guid = newFacility.getGuid();
                  
                  //something must be selected
                  if( !initialLoad && string_sp_fac_name != null )
                  {
                      //handle if default select is made
                      if( !string_sp_fac_name.equals( getResources().getString( R.string.ddoption_facility ) ) )
                      { 
                          //continue on and detect which toll type is required ( can be multiple )
                          //call method to retrieve the appropriate data 
                          getListItems();
                      }
                  }
                  
                  //no longer in the initial load
                  initialLoad = false;
              }
              catch( Exception e )
              {
                  //ignore selection errors
              } 
          }
          // Required by the listener interface. The facility fields and the list stay unchanged.
          @Override
          public void onNothingSelected( AdapterView<?> parent )
          {
              //nothing selected 
          }
      });//end facility spinner on click event
        
    }//end onCreate
    
    /**
     * **********************************************************************************************************
     * **********************************************************************************************************   
     * public class level methods 
     * **********************************************************************************************************
     * **********************************************************************************************************
     * 
     */
    public void getUsersAxelCount()
    {
        /*
         * Retrieve the axel count of the active car type.
         */
        tblCarType cartype = new tblCarType( this );
        // When several car types are active, only the first entry in the returned list counts.
        ArrayList<tblCarType> activeCar = cartype.getActiveCarType(); 
        
        // The size check keeps get(0) from throwing on an empty list. In that case usersAxelCount
        // stays -1, and getListItems then produces no rows.
        if( activeCar.size() > 0 )
        {
            //we have something to get!
            usersAxelCount =  activeCar.get( 0 ).getAxelCount();
        }
    }
    
    /**
     * Looks the target up through the activity by id, so it returns null without animating when no
     * attached view has that id. Otherwise it loads animId with the given context, delays its
     * start by startOffset milliseconds (0 starts it at once), starts it on the view and returns
     * the Animation.
     */
    public Animation PlayAnim( int res, Context context, int animId, int startOffset )
    {
          View target = findViewById( res );
          if ( target != null )
          {
          Animation anim =  AnimationUtils.loadAnimation(
               context, animId );
          anim.setStartOffset( startOffset );
          target.startAnimation( anim );
          return anim ;
          }
          // A null result tells the caller that no attached view matched res.
          return null ;
       }
    
    /**
     * Builds the region choices as one placeholder followed by every region
     * tblRegionLocations.getAll returns, in that order, and installs them on the region spinner. A
     * failure inside is logged, and the spinner keeps whatever adapter it had before.
     */
    public void populateRegions()
    {
        ArrayAdapter<tblRegionLocations> spinnerArrayAdapter = null;  
        // trl only serves to call getAll. The list items are the objects getAll returns, plus the
        // placeholder made below.
        tblRegionLocations trl = new tblRegionLocations( ListActivity.this );
        
        //set an initial default value
        try
        {            
            try
            {
                //populate the default value                                        
                tblRegionLocations defaultRegion = new tblRegionLocations( ListActivity.this );
                // The placeholder's name is the same resource string the region listener compares
                // against, which is how it recognizes a return to the placeholder. A real region
                // whose name equals that string would be treated the same way.
                defaultRegion.setname( getResources().getString( R.string.ddoption_region ) );
                // -1 is the id given to the placeholder. The listener tells the placeholder apart
                // by its name, not by this id.
                defaultRegion.set_id( -1 );
                
                //add the base of the arraylist
                ArrayList<tblRegionLocations> regionList = new ArrayList<tblRegionLocations>();
                // Added first, the placeholder becomes position 0, which the spinner shows until
                // the user picks something else.
                regionList.add( defaultRegion );
                
                //merge in all regions from SQLite
                for( tblRegionLocations trl2: trl.getAll() )
                {
                    // Regions follow in whatever order getAll returns them; nothing here sorts
                    // them or drops duplicates.
                    regionList.add( trl2 );                                    
                }
                
                //build the arrayAdapter from the list items
                spinnerArrayAdapter = new ArrayAdapter<tblRegionLocations>( this, 
                                                                            android.R.layout.simple_spinner_item,                                                                     
                                                                            regionList );    
                
                //add dropdown styling        
                spinnerArrayAdapter.setDropDownViewResource( android.R.layout.select_dialog_singlechoice );                           
                
                // ArrayAdapter shows each item through its toString(), so the text of every region
                // and of the placeholder comes from tblRegionLocations.toString(). The spinner is
                // fetched by id again, and the same view is stored back in spRegion after the
                // adapter is set.
                Spinner spn = (Spinner )findViewById( R.id.spRegionFilter );
                spn.setAdapter( spinnerArrayAdapter );     
                spRegion = spn;
            }
            catch( Exception ex )
            {
                // Any exception is logged with its stack trace and stops here, so the outer catch
                // never receives it and onCreate carries on.
                Log.e( "Error", "Error in code: " + ex.toString() );
                ex.printStackTrace();
            }
        }
        catch( Exception ex )
        {
            throw ex;
        }
        
    }
    
    /**
     * Same structure as populateRegions, but the rows come from
     * tblFacilities.getAllByRegionGuid(guid) and go to the facility spinner. The region listener
     * calls this with the guid of the chosen region. The facility listener casts every item of
     * this adapter to tblFacilities, which holds for the placeholder too.
     */
    public void populateFacilities( String guid )
    {
        ArrayAdapter<tblFacilities> spinnerArrayAdapter = null;  
        // Used only to query the region's facilities. The placeholder is a separate instance made
        // below.
        tblFacilities trl = new tblFacilities( ListActivity.this );
        
        //set an initial default value
        try
        {            
            try
            {
                //populate the default value                                        
                tblFacilities defaultFacility = new tblFacilities( ListActivity.this );
                // Uses the same text as R.string.ddoption_facility, which the facility listener
                // checks before it builds a list, so picking this entry builds nothing.
                defaultFacility.setName( getResources().getString( R.string.ddoption_facility ) );
                // Gives the placeholder the id -1, as populateRegions does. The facility listener
                // checks the name, not this id.
                defaultFacility.set_id( -1 );
                
                //add the base of the arraylist
                ArrayList<tblFacilities> facilityList = new ArrayList<tblFacilities>();
                // Added first, the placeholder sits at position 0, so the spinner shows it right
                // after the region changes.
                facilityList.add( defaultFacility );
                
                //merge in all facilities of the region from SQLite
                for( tblFacilities trl2: trl.getAllByRegionGuid( guid ) )
                {
                    // Facilities keep the order getAllByRegionGuid returns. A region with no
                    // facilities leaves only the placeholder.
                    facilityList.add( trl2 );                                    
                }
                
                //build the arrayAdapter from the list items
                spinnerArrayAdapter = new ArrayAdapter<tblFacilities>( this, 
                                                                            android.R.layout.simple_spinner_item,                                                                     
                                                                            facilityList );    
                
                //add dropdown styling        
                spinnerArrayAdapter.setDropDownViewResource( android.R.layout.select_dialog_singlechoice );                           
                
                // After this the facility spinner holds tblFacilities items again, so the cast in
                // its listener succeeds until populateInitialSpinnerValues replaces the adapter.
                Spinner spn = (Spinner )findViewById( R.id.spFacilityFilter );
                spn.setAdapter( spinnerArrayAdapter );     
                spFacility = spn;
            }
            catch( Exception ex )
            {
                // Logged and swallowed. On failure the spinner keeps its previous adapter, which
                // may still be the one-item String adapter.
                Log.e( "Error", "Error in code: " + ex.toString() );
                ex.printStackTrace();
            }
        }
        catch( Exception ex )
        {
            throw ex;
        }
        
    }
    
    /**
     * Only the type "region" has an effect. Any other value returns without change, and a null
     * type throws a NullPointerException at the equals call. For "region" it gives the facility
     * spinner a single String item read from R.string.ddoption_regionFirst.
     */
    public void populateInitialSpinnerValues( String type )
    {
        if( type.equals( "region" ) )
        {
            try
            {
                try
                {
                    // ddoption_regionFirst is a different resource from ddoption_region and
                    // ddoption_facility. Because the item is a plain String, the facility
                    // listener's cast fails before any name check and no list is built.
                    String firstDefault = getResources().getString( R.string.ddoption_regionFirst );
                    ArrayList<String> regionList = new ArrayList<String>();
                    regionList.add( firstDefault );
                                    
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>( this, 
                                                                                         android.R.layout.simple_spinner_item,                                                                     
                                                                                         regionList );                
                    // Uses the same drop-down layout as the other two adapters in this class, so
                    // switching adapters does not change how the open drop-down looks.
                    spinnerArrayAdapter.setDropDownViewResource( android.R.layout.select_dialog_singlechoice );                           
                    
                    Spinner spn = (Spinner )findViewById( R.id.spFacilityFilter );
                    spn.setAdapter( spinnerArrayAdapter );     
                    spFacility = spn;
                }
                catch( Exception ex )
                {
                    // Logged and swallowed like the other populate methods, so a failure leaves
                    // the facility spinner's previous adapter in place.
                    Log.e( "Error", "Error in code: " + ex.toString() );                    
                    ex.printStackTrace();
                }
            }
            catch( Exception ex )
            {
                throw ex;
            }
        
        }    
    }       
    
    /**
     * Builds the list for string_sp_fac_guid: one row per toll plaza, then one per exit, priced
     * for usersAxelCount. Plaza rows carry both the cash and the SunPass amount. Exit rows carry
     * only the amounts for the active method. When no row results, the list is cleared. Any
     * exception ends the build, is logged, and clears the list, so rows of a previously chosen
     * facility never remain.
     */
    public void getListItems()
    {
        // Exits are read before plazas, but plaza rows are added to rowItems first, so every plaza
        // row comes before every exit row, each group in the order its query returns.
        try
        {
            //get all exits for the given facility
            tblExits exits = new tblExits( ListActivity.this );
            // Both queries take the same key, whatever string_sp_fac_guid holds when the facility
            // listener calls this.
            ArrayList<tblExits> listExits = exits.getAllByFacilityGuid( string_sp_fac_guid );
            
            //get all toll plazas for the given facility
            tblTollPlazas plazas = new tblTollPlazas( ListActivity.this );
            // The two lists are used only through size() and for-each, so an empty list just adds
            // no rows. A null list would throw and end in the catch at the bottom.
            ArrayList<tblTollPlazas> listPlazas = plazas.getAllByFacilityGuid( string_sp_fac_guid );                          
            
            // A new list is made instead of clearing the old one, so the adapter still on screen
            // keeps its own list while this one is filled.
            rowItems = new ArrayList<RowItem>();
            
            //merge the two lists of data (if any)
            if( listPlazas.size() > 0 )
            {
                // Each plaza gives exactly one row when usersAxelCount is between 2 and 12, and
                // none otherwise.
                for( tblTollPlazas t: listPlazas  )
                {          
                    //build the correct list based on the users axel count (swich)
                    RowItem item;
                    
                    // The axle count picks which pair of toll getters is read. The switch has no
                    // default case, so a count outside 2 to 12 adds nothing for this plaza.
                    switch( usersAxelCount )
                    {
                        // A two-axle car reads get2CashToll and get2SunPassToll, and both amounts
                        // go into the row whatever string_pay_method is. The thirteen arguments
                        // are the name, "", the cash amount, the SunPass amount, "", the pay
                        // method, "", "Toll Plaza", "", the mile post and three empty strings.
                        case 2:
                            
                            //Cash
                             item = new RowItem( t.getName(),
                                                 "",
                                                 String.valueOf( t.get2CashToll() ), //x2 axel
                                                 String.valueOf( t.get2SunPassToll() ),//x2 axel
                                                 "",
                                                 string_pay_method, //cost differs depending on pay method
                                                 "",
                                                 "Toll Plaza",
                                                 "",
                                                 t.getMilePost(),
                                                 "",
                                                 "",
                                                 "" );
                            // Added in the order of listPlazas, so plazas appear as the query
                            // returned them.
                            rowItems.add( item );                              
                            break;
                        // Three axles use the same thirteen-argument layout as two, with
                        // get3CashToll and get3SunPassToll in the third and fourth places.
                        case 3:
                            
                             // String.valueOf turns each amount into text. No check for 999
                             // happens here, unlike the exit rows, so the stored values appear as
                             // they are.
                             item = new RowItem( t.getName(), 
                                                 "",
                                                 String.valueOf( t.get3CashToll() ), //x3 axel
                                                 String.valueOf( t.get3SunPassToll() ), //x3 axel 
                                                 "",
                                                 string_pay_method, //cost differs depending on pay method
                                                 "",
                                                 "Toll Plaza",
                                                 "",
                                                 t.getMilePost(),
                                                 "",
                                                 "",
                                                 "" );
                            // One row per plaza; a plaza whose three-axle tolls are zero is still
                            // added.
                            rowItems.add( item );               
                            break;
                        // Four axles: the row carries get4CashToll and get4SunPassToll, and the
                        // label "Toll Plaza" in the eighth place distinguishes it from the "Exit"
                        // rows built later.
                        case 4:
                            
                            // Plaza rows leave the second and fifth places empty, while exit rows
                            // put four amounts in places two to five, so the same constructor
                            // holds both shapes.
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get4CashToll() ), //x4 avel
                                                String.valueOf( t.get4SunPassToll() ), //x4 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                             // The row keeps string_pay_method even when it is null; a null pay
                             // method still gives plaza rows, unlike exit rows.
                             rowItems.add( item );                               
                            break;
                        // Five axles: get5CashToll and get5SunPassToll. The mile post is passed
                        // through without conversion.
                        case 5:
                            
                            item = new RowItem( t.getName(),
                                                "",
                                                String.valueOf( t.get5CashToll() ), //x5 axel
                                                String.valueOf( t.get5SunPassToll() ),//x5 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                            // Each five-axle plaza adds exactly one row before the switch breaks.
                            rowItems.add( item );                                
                            break;
                        // Six axles: get6CashToll and get6SunPassToll fill the amount places. The
                        // three trailing arguments stay empty, because they hold exit-only data in
                        // exit rows.
                        case 6:
                            
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get6CashToll() ), //x6 axel
                                                String.valueOf( t.get6SunPassToll() ), //x6 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                            // Appended like every other case; the break below keeps control from
                            // falling into the seven-axle case.
                            rowItems.add( item );            
                            break;
                        // Seven axles: get7CashToll and get7SunPassToll. A car type with seven
                        // axles lands here and nowhere else in this switch.
                        case 7:
                            
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get7CashToll() ), //x7 axel
                                                String.valueOf( t.get7SunPassToll() ), //x7 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                             // The break after this add matters: without it, control would fall
                             // through into case 8 and add a second row for the same plaza.
                             rowItems.add( item );            
                            break; 
                        // Eight axles: get8CashToll and get8SunPassToll go into the row, and
                        // string_pay_method is passed along unchanged.
                        case 8:
                            
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get8CashToll() ), //x8 axel
                                                String.valueOf( t.get8SunPassToll() ), //x8 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                             // One eight-axle row per plaza.
                             rowItems.add( item );            
                            break;
                        // Nine axles: get9CashToll and get9SunPassToll.
                        case 9:
                            
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get9CashToll() ), //x9 axel
                                                String.valueOf( t.get9SunPassToll() ),//x9 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                             // Added before the break, as in every case.
                             rowItems.add( item );            
                            break;
                        // Ten axles: get10CashToll and get10SunPassToll.
                        case 10:
                            
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get10CashToll() ), //x10 axel
                                                String.valueOf( t.get10SunPassToll() ), //x10 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                             // One ten-axle row per plaza.
                             rowItems.add( item );         
                            break;
                        // Eleven axles: get11CashToll and get11SunPassToll.
                        case 11:
                            
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get11CashToll() ), //x11 axel
                                                String.valueOf( t.get11SunPassToll() ), //x11 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                             // One eleven-axle row per plaza.
                             rowItems.add( item );    
                            break;
                        // Twelve axles is the highest count handled. An active car type with 13 or
                        // more axles matches no case and gets no plaza rows.
                        case 12:
                            
                            item = new RowItem( t.getName(), 
                                                "",
                                                String.valueOf( t.get12CashToll() ), //x12 axel
                                                String.valueOf( t.get12SunPassToll() ) ,//x12 axel 
                                                "",
                                                string_pay_method, //cost differs depending on pay method
                                                "",
                                                "Toll Plaza",
                                                "",
                                                t.getMilePost(),
                                                "",
                                                "",
                                                "" );
                             // The last case; after it the loop moves to the next plaza.
                             rowItems.add( item );                
                            break; 
                    }                    
                }//end processing for toll plazas
            }//end if toll plaza list size
            
            //process the ramp/ turnpike tolls
            if( listExits.size() > 0 )
            {
                // Every exit is examined, but it gets a row only when string_pay_method is
                // non-null and usersAxelCount is between 2 and 12. In that case each exit yields
                // exactly one row.
                for( tblExits e: listExits  )
                {
                    // Declared once per exit and assigned in exactly one of the three direction
                    // branches below.
                    RowItem item;
                    
                    //check the applicable pay methods
                    if( string_pay_method != null )
                    {
                        // toLowerCase makes the test case-insensitive, so "SunPass", "SUNPASS" and
                        // "sunpass" all take the SunPass columns. Any other non-null text, such as
                        // "Cash", takes the cash columns in the else branch. When
                        // string_pay_method is null neither branch runs and no exit rows are made.
                        if( string_pay_method.toLowerCase().equals( "sunpass" ) ) //verify case sensitivity
                        {
                            //count the NB on/off entries
                            int isNB = 0;
                            
                            //count the SB on/off entries
                            int isSB = 0;
                            
                            //count the EB on/off entries
                            int isEB = 0;
                            
                            //count the WB on/off entries
                            int isWB = 0;                                                     
                            
                            // Counting step: for the chosen axle count, each SunPass column not
                            // equal to 999 adds one to its direction's counter. There are eight
                            // columns, so each counter ends between 0 and 2. A count outside 2 to
                            // 12 leaves all four counters at 0.
                            switch( usersAxelCount )
                            {
                                // Example: an exit whose two-axle NB on, NB off and SB off values
                                // are set, with every EB and WB value at 999, ends with isNB 2,
                                // isSB 1, isEB 0 and isWB 0.
                                case 2:
                                {                                  
                                        // EB on and EB off both feed isEB, so isEB reaches 2 only
                                        // when both are present.
                                        if( e.get2EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get2EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get2WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get2WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        // NB is checked after EB and WB, but the order does not
                                        // matter because each check only adds to its own counter.
                                        if( e.get2NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get2NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get2SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get2SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                                        
                                } 
                                // The braces around each case only group the checks; the counters
                                // are declared outside the switch, so their values survive the
                                // break.
                                break;
                                
                                // Example for three axles: only get3EbOnSunpass and
                                // get3WbOffSunpass set gives isEB 1 and isWB 1, so ebwbCount 2
                                // beats nbsbCount 0.
                                case 3:
                                {                                  
                                        if( e.get3EbOnSunpass() != 999) 
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get3EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get3WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get3WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get3NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get3NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get3SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get3SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                         
                                }              
                                // Leaves the four counters as the three-axle columns set them.
                                break;
                                
                                // Example for four axles: all eight columns set gives 2 in each
                                // counter, so both totals are 4 and the row step treats the exit
                                // as a tie.
                                case 4:
                                {                                  
                                        if( e.get4EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get4EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get4WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get4WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get4NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get4NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get4SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get4SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                      
                                }              
                                // Four-axle counting ends here.
                                break;
                                
                                // Example for five axles: every column at 999 leaves all counters
                                // at 0, a 0 against 0 tie.
                                case 5:
                                {                                  
                                        // Only the value 999 is excluded, so a five-axle toll of 0
                                        // is counted as present.
                                        if( e.get5EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get5EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get5WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get5WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get5NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get5NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get5SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get5SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                         
                                }              
                                // Five-axle counting ends here.
                                break;
                                
                                // Example for six axles: NB on, SB on and EB on set gives
                                // nbsbCount 2 and ebwbCount 1, so the north/south columns win.
                                case 6:
                                {                                  
                                        if( e.get6EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get6EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get6WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get6WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get6NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get6NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get6SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get6SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                       
                                }              
                                // Six-axle counting ends here.
                                break;
                                
                                // The counters are declared inside the loop body, so every exit
                                // starts from 0. With the seven-axle columns, an exit having only
                                // WB off set ends with isWB 1 and ebwbCount 1.
                                case 7:
                                {                                  
                                        if( e.get7EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get7EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get7WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get7WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get7NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get7NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get7SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get7SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                
                                }              
                                // Seven-axle counting ends here.
                                break;
                                
                                // Only the eight-axle getters are read here. An exit whose values
                                // are set only for two axles counts 0 everywhere when the car has
                                // eight axles.
                                case 8:
                                {                                  
                                        if( e.get8EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get8EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get8WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get8WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get8NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get8NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get8SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get8SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                        
                                }              
                                // Eight-axle counting ends here.
                                break;
                                
                                // Example for nine axles: NB off and SB off set with nothing else
                                // gives isNB 1 and isSB 1, so nbsbCount 2 against ebwbCount 0.
                                case 9:
                                {                                  
                                        if( e.get9EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get9EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get9WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get9WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get9NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get9NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get9SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get9SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                              
                                }              
                                // Nine-axle counting ends here.
                                break;
                                
                                // Example for ten axles: NB off, SB off, EB on and EB off set
                                // gives nbsbCount 2 and ebwbCount 2, a tie that leads to the
                                // east/west columns.
                                case 10:
                                {                                  
                                        if( e.get10EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get10EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get10WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get10WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get10NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get10NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get10SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get10SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                      
                                }              
                                // Ten-axle counting ends here.
                                break;
                                
                                // Eleven axles follow the same eight checks; only the getter
                                // prefix changes.
                                case 11:
                                {                                  
                                        if( e.get11EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get11EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get11WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get11WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get11NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get11NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get11SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get11SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                       
                                }              
                                // Eleven-axle counting ends here.
                                break;
                                
                                // Twelve is the last axle count with columns here. Any higher
                                // count leaves the counters at 0 and later matches no row case, so
                                // no row is added.
                                case 12:
                                {                                  
                                        if( e.get12EbOnSunpass() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get12EbOffSunpass() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get12WbOnSunpass() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get12WbOffSunpass() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get12NbOnSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get12NbOffSunpass() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get12SbOnSunpass() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get12SbOffSunpass() != 999 )
                                        {
                                            isSB++;
                                        }                                                      
                                }              
                                // Last case of the counting switch; there is no default case.
                                break;                                
                            }
                            
                            //compare the north/south entries against the east/west entries
                            int nbsbCount = isNB + isSB;
                            // Example: isNB 2 and isSB 1 against isEB 0 and isWB 0 give nbsbCount
                            // 3 against ebwbCount 0, so the north/south columns are shown. With
                            // isNB 1, isSB 2, isEB 1 and isWB 2 the totals tie at 3 and the
                            // east/west columns are used with an empty direction.
                            int ebwbCount = isEB + isWB;
                            
                                //some notes to output for this item
                                String allowedExitNotes = "";                                 
                                
                                // The flags are stored as text, and only a case-insensitive "true"
                                // counts. Example: both flags "TRUE" gives "Ticket System,
                                // Toll-By-Plate". Only toll-by-plate gives "Toll-By-Plate".
                                // Neither leaves the notes empty. A null flag makes toLowerCase
                                // throw, and getListItems then ends with the list cleared.
                                if( e.getTicketSystem().toLowerCase().equals( "true" ) )
                                {
                                    allowedExitNotes = "Ticket System";
                                }
                                
                                // The raw getTollByPlate text is also passed into the row as its
                                // own argument, so the row carries both the note and the original
                                // flag.
                                if( e.getTollByPlate().toLowerCase().equals( "true" ) )
                                {
                                    //we must determine if there are existing values 
                                    if( allowedExitNotes.length() > 0 )
                                    {
                                        //populate with comma
                                        allowedExitNotes += ", Toll-By-Plate";
                                    }
                                    else
                                    {
                                        //populate without comma
                                        allowedExitNotes = "Toll-By-Plate";
                                    }
                                }
                                
                                //not used for this car type
                                String string_unused = "N/A";
                                                                
                                // Row step: the same axle count picks the getters that fill the
                                // row. Each value of 999 becomes "N/A", any other value goes
                                // through String.valueOf, and exactly one of the three branches in
                                // each case runs, so each exit adds exactly one row.
                                switch( usersAxelCount ) //use a switch to capture the list
                                {
                                    // In every exit row, places two to five hold the on and off
                                    // values of the first direction, then the on and off values of
                                    // the second: NB then SB for "NBSB", otherwise EB then WB.
                                    // After them come the pay method, the direction text, "Exit",
                                    // the notes, the mile post, the exit number, and the exit's
                                    // raw toll-by-plate and SunPass-only values.
                                    case 2:                                        
                                        // Example: nbsbCount 3 against ebwbCount 0 takes this
                                        // branch, so the two-axle NB on, NB off, SB on and SB off
                                        // values fill the row with the direction "NBSB".
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(), 
                                                                e.get2NbOnSunpass() != 999 ? String.valueOf( e.get2NbOnSunpass() ) : string_unused, //x2 axel
                                                                e.get2NbOffSunpass() != 999 ? String.valueOf( e.get2NbOffSunpass() ) : string_unused, //x2 axel 
                                                                e.get2SbOnSunpass() != 999 ? String.valueOf( e.get2SbOnSunpass() ) : string_unused, //x2 axel
                                                                e.get2SbOffSunpass() != 999 ? String.valueOf( e.get2SbOffSunpass() ) : string_unused, //x2 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // An NBSB row never shows the EB or WB values, even
                                            // when some of them are set.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Example: isEB 1 and isWB 1 against no north/south
                                            // values gives 0 < 2, so the EB and WB values are
                                            // shown with "EBWB".
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                    e.get2EbOnSunpass() != 999 ? String.valueOf( e.get2EbOnSunpass() ) : string_unused, //x2 axel 
                                                                    e.get2EbOffSunpass() != 999 ? String.valueOf( e.get2EbOffSunpass() ) : string_unused, //x2 axel
                                                                    e.get2WbOnSunpass() != 999 ? String.valueOf( e.get2WbOnSunpass() ) : string_unused, //x2 axel
                                                                    e.get2WbOffSunpass() != 999 ? String.valueOf( e.get2WbOffSunpass() ) : string_unused, //x2 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "EBWB", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 // An EBWB row leaves out the NB and SB values; any
                                                 // that were set are not shown.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // This check always holds here, because neither >
                                                // nor < did. A 0 against 0 tie, where every two-axle
                                                // column is 999, gives a row of four "N/A" values
                                                // with an empty direction.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (unsure which bound)
                                                    item = new RowItem( e.getName(),
                                                                    e.get2EbOnSunpass() != 999 ? String.valueOf( e.get2EbOnSunpass() ) : string_unused, //x2 axel 
                                                                    e.get2EbOffSunpass() != 999 ? String.valueOf( e.get2EbOffSunpass() ) : string_unused, //x2 axel
                                                                    e.get2WbOnSunpass() != 999 ? String.valueOf( e.get2WbOnSunpass() ) : string_unused, //x2 axel
                                                                    e.get2WbOffSunpass() != 999 ? String.valueOf( e.get2WbOffSunpass() ) : string_unused, //x2 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 // A tie still adds a row, so an exit with no
                                                 // two-axle tolls at all still appears in the list.
                                                 rowItems.add( item ); 
                                                }
                                            }
                                        }                                      
                                    // Breaks out of the row switch; the loop moves to the next
                                    // exit.
                                    break;
                                    
                                    // Three-axle rows use the get3 SunPass getters with the same
                                    // three-way choice.
                                    case 3:
                                        // Example: the NB and SB values present with no EB or WB
                                        // value give, say, nbsbCount 2 against 0, so the
                                        // three-axle NB and SB values are shown.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get3NbOnSunpass() != 999 ? String.valueOf( e.get3NbOnSunpass() ) : string_unused, //x3 axel
                                                                e.get3NbOffSunpass() != 999 ? String.valueOf( e.get3NbOffSunpass() ) : string_unused, //x3 axel 
                                                                e.get3SbOnSunpass() != 999 ? String.valueOf( e.get3SbOnSunpass() ) : string_unused, //x3 axel
                                                                e.get3SbOffSunpass() != 999 ? String.valueOf( e.get3SbOffSunpass() ) : string_unused, //x3 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // Appended after the plaza rows and after earlier
                                            // exits, keeping the exits in query order.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // A three-axle exit with only EB or WB values lands
                                            // here with "EBWB".
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter
                                                item = new RowItem( e.getName(),
                                                                    e.get3EbOnSunpass() != 999 ? String.valueOf( e.get3EbOnSunpass() ) : string_unused, //x3 axel 
                                                                    e.get3EbOffSunpass() != 999 ? String.valueOf( e.get3EbOffSunpass() ) : string_unused, //x3 axel
                                                                    e.get3WbOnSunpass() != 999 ? String.valueOf( e.get3WbOnSunpass() ) : string_unused, //x3 axel
                                                                    e.get3WbOffSunpass() != 999 ? String.valueOf( e.get3WbOffSunpass() ) : string_unused, //x3 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "EBWB", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 // One three-axle EBWB row for this exit.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A three-axle tie shows the EB and WB columns with
                                                // an empty direction; with 4 against 4, the set NB
                                                // and SB values are left out.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                    e.get3EbOnSunpass() != 999 ? String.valueOf( e.get3EbOnSunpass() ) : string_unused, //x3 axel 
                                                                    e.get3EbOffSunpass() != 999 ? String.valueOf( e.get3EbOffSunpass() ) : string_unused, //x3 axel
                                                                    e.get3WbOnSunpass() != 999 ? String.valueOf( e.get3WbOnSunpass() ) : string_unused, //x3 axel
                                                                    e.get3WbOffSunpass() != 999 ? String.valueOf( e.get3WbOffSunpass() ) : string_unused, //x3 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 // The tie row is added like the others, so a tie
                                                 // never drops the exit.
                                                 rowItems.add( item ); 
                                                }                                                
                                            }
                                        } 
                                    // Ends the three-axle row case.
                                    break;
                                    
                                    // Four-axle rows follow the same rule with the get4 SunPass
                                    // getters.
                                    case 4:
                                        // Example: an exit with NB on and off and SB on and off
                                        // set (4) and only EB on set (1) takes this branch, 4 > 1.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get4NbOnSunpass() != 999 ? String.valueOf( e.get4NbOnSunpass() ) : string_unused, //x4 axel
                                                                e.get4NbOffSunpass() != 999 ? String.valueOf( e.get4NbOffSunpass() ) : string_unused, //x4 axel 
                                                                e.get4SbOnSunpass() != 999 ? String.valueOf( e.get4SbOnSunpass() ) : string_unused, //x4 axel
                                                                e.get4SbOffSunpass() != 999 ? String.valueOf( e.get4SbOffSunpass() ) : string_unused, //x4 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One four-axle NBSB row; its EB on value is not
                                            // shown.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Example: with EB and WB all set (4) and only SB off
                                            // set (1), 1 < 4 selects "EBWB".
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get4EbOnSunpass() != 999 ? String.valueOf( e.get4EbOnSunpass() ) : string_unused, //x4 axel 
                                                                e.get4EbOffSunpass() != 999 ? String.valueOf( e.get4EbOffSunpass() ) : string_unused, //x4 axel
                                                                e.get4WbOnSunpass() != 999 ? String.valueOf( e.get4WbOnSunpass() ) : string_unused, //x4 axel
                                                                e.get4WbOffSunpass() != 999 ? String.valueOf( e.get4WbOffSunpass() ) : string_unused, //x4 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One four-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // Reached for four-axle ties, such as all eight
                                                // columns set, 4 against 4.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get4EbOnSunpass() != 999 ? String.valueOf( e.get4EbOnSunpass() ) : string_unused, //x4 axel 
                                                                        e.get4EbOffSunpass() != 999 ? String.valueOf( e.get4EbOffSunpass() ) : string_unused, //x4 axel
                                                                        e.get4WbOnSunpass() != 999 ? String.valueOf( e.get4WbOnSunpass() ) : string_unused, //x4 axel
                                                                        e.get4WbOffSunpass() != 999 ? String.valueOf( e.get4WbOffSunpass() ) : string_unused, //x4 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // The tie row carries an empty direction string,
                                                     // unlike "NBSB" or "EBWB".
                                                     rowItems.add( item );     
                                                }                                               
                                            }                                                
                                        } 
                                    // Ends the four-axle row case.
                                    break;
                                    
                                    // Five-axle rows use the get5 SunPass getters.
                                    case 5:
                                        // Example: only get5NbOnSunpass set gives nbsbCount 1
                                        // against 0, so the row shows that value and three "N/A"
                                        // entries.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get5NbOnSunpass() != 999 ? String.valueOf( e.get5NbOnSunpass() ) : string_unused, //x5 axel
                                                                e.get5NbOffSunpass() != 999 ? String.valueOf( e.get5NbOffSunpass() ) : string_unused, //x5 axel 
                                                                e.get5SbOnSunpass() != 999 ? String.valueOf( e.get5SbOnSunpass() ) : string_unused, //x5 axel
                                                                e.get5SbOffSunpass() != 999 ? String.valueOf( e.get5SbOffSunpass() ) : string_unused, //x5 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One five-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Example: only get5WbOnSunpass set gives 0 < 1, a row
                                            // with "N/A", "N/A", that value, "N/A".
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get5EbOnSunpass() != 999 ? String.valueOf( e.get5EbOnSunpass() ) : string_unused, //x5 axel 
                                                                e.get5EbOffSunpass() != 999 ? String.valueOf( e.get5EbOffSunpass() ) : string_unused, //x5 axel
                                                                e.get5WbOnSunpass() != 999 ? String.valueOf( e.get5WbOnSunpass() ) : string_unused, //x5 axel
                                                                e.get5WbOffSunpass() != 999 ? String.valueOf( e.get5WbOffSunpass() ) : string_unused, //x5 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One five-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // With every five-axle column at 999 the tie is 0
                                                // against 0, and all four places hold "N/A".
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get5EbOnSunpass() != 999 ? String.valueOf( e.get5EbOnSunpass() ) : string_unused, //x5 axel 
                                                                        e.get5EbOffSunpass() != 999 ? String.valueOf( e.get5EbOffSunpass() ) : string_unused, //x5 axel
                                                                        e.get5WbOnSunpass() != 999 ? String.valueOf( e.get5WbOnSunpass() ) : string_unused, //x5 axel
                                                                        e.get5WbOffSunpass() != 999 ? String.valueOf( e.get5WbOffSunpass() ) : string_unused, //x5 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // The five-axle tie row is added, so the exit stays
                                                     // in the list.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Six-axle rows use the get6 SunPass getters.
                                    case 6:
                                        // Following the earlier six-axle example, nbsbCount 2
                                        // against ebwbCount 1 lands here, and the set EB on value
                                        // is not shown.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get6NbOnSunpass() != 999 ? String.valueOf( e.get6NbOnSunpass() ) : string_unused, //x6 axel
                                                                e.get6NbOffSunpass() != 999 ? String.valueOf( e.get6NbOffSunpass() ) : string_unused, //x6 axel 
                                                                e.get6SbOnSunpass() != 999 ? String.valueOf( e.get6SbOnSunpass() ) : string_unused, //x6 axel
                                                                e.get6SbOffSunpass() != 999 ? String.valueOf( e.get6SbOffSunpass() ) : string_unused, //x6 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One six-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the six-axle EB and WB values outnumber
                                            // the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get6EbOnSunpass() != 999 ? String.valueOf( e.get6EbOnSunpass() ) : string_unused, //x6 axel 
                                                                e.get6EbOffSunpass() != 999 ? String.valueOf( e.get6EbOffSunpass() ) : string_unused, //x6 axel
                                                                e.get6WbOnSunpass() != 999 ? String.valueOf( e.get6WbOnSunpass() ) : string_unused, //x6 axel
                                                                e.get6WbOffSunpass() != 999 ? String.valueOf( e.get6WbOffSunpass() ) : string_unused, //x6 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One six-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A six-axle tie, for example one value on each
                                                // side, shows only the east/west values.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get6EbOnSunpass() != 999 ? String.valueOf( e.get6EbOnSunpass() ) : string_unused, //x6 axel 
                                                                        e.get6EbOffSunpass() != 999 ? String.valueOf( e.get6EbOffSunpass() ) : string_unused, //x6 axel
                                                                        e.get6WbOnSunpass() != 999 ? String.valueOf( e.get6WbOnSunpass() ) : string_unused, //x6 axel
                                                                        e.get6WbOffSunpass() != 999 ? String.valueOf( e.get6WbOffSunpass() ) : string_unused, //x6 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // Six-axle tie row added.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Seven-axle rows use the get7 SunPass getters.
                                    case 7:
                                        // An exit with more seven-axle NB and SB values than EB
                                        // and WB values takes this branch.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get7NbOnSunpass() != 999 ? String.valueOf( e.get7NbOnSunpass() ) : string_unused, //x7 axel
                                                                e.get7NbOffSunpass() != 999 ? String.valueOf( e.get7NbOffSunpass() ) : string_unused, //x7 axel 
                                                                e.get7SbOnSunpass() != 999 ? String.valueOf( e.get7SbOnSunpass() ) : string_unused, //x7 axel
                                                                e.get7SbOffSunpass() != 999 ? String.valueOf( e.get7SbOffSunpass() ) : string_unused, //x7 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One seven-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Following the earlier example, only WB off set gives
                                            // 0 < 1, and the row shows WB off in the fifth place.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get7EbOnSunpass() != 999 ? String.valueOf( e.get7EbOnSunpass() ) : string_unused, //x7 axel 
                                                                e.get7EbOffSunpass() != 999 ? String.valueOf( e.get7EbOffSunpass() ) : string_unused, //x7 axel
                                                                e.get7WbOnSunpass() != 999 ? String.valueOf( e.get7WbOnSunpass() ) : string_unused, //x7 axel
                                                                e.get7WbOffSunpass() != 999 ? String.valueOf( e.get7WbOffSunpass() ) : string_unused, //x7 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One seven-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A seven-axle tie uses the east/west columns and an
                                                // empty direction.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get7EbOnSunpass() != 999 ? String.valueOf( e.get7EbOnSunpass() ) : string_unused, //x7 axel 
                                                                        e.get7EbOffSunpass() != 999 ? String.valueOf( e.get7EbOffSunpass() ) : string_unused, //x7 axel
                                                                        e.get7WbOnSunpass() != 999 ? String.valueOf( e.get7WbOnSunpass() ) : string_unused, //x7 axel
                                                                        e.get7WbOffSunpass() != 999 ? String.valueOf( e.get7WbOffSunpass() ) : string_unused, //x7 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // Seven-axle tie row added.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Eight-axle rows use the get8 SunPass getters.
                                    case 8:
                                        // Counts come only from the eight-axle columns, so values
                                        // for other axle counts never tip this choice.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get8NbOnSunpass() != 999 ? String.valueOf( e.get8NbOnSunpass() ) : string_unused, //x8 axel
                                                                e.get8NbOffSunpass() != 999 ? String.valueOf( e.get8NbOffSunpass() ) : string_unused, //x8 axel 
                                                                e.get8SbOnSunpass() != 999 ? String.valueOf( e.get8SbOnSunpass() ) : string_unused, //x8 axel
                                                                e.get8SbOffSunpass() != 999 ? String.valueOf( e.get8SbOffSunpass() ) : string_unused, //x8 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One eight-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the eight-axle EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get8EbOnSunpass() != 999 ? String.valueOf( e.get8EbOnSunpass() ) : string_unused, //x8 axel 
                                                                e.get8EbOffSunpass() != 999 ? String.valueOf( e.get8EbOffSunpass() ) : string_unused, //x8 axel
                                                                e.get8WbOnSunpass() != 999 ? String.valueOf( e.get8WbOnSunpass() ) : string_unused, //x8 axel
                                                                e.get8WbOffSunpass() != 999 ? String.valueOf( e.get8WbOffSunpass() ) : string_unused, //x8 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One eight-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // An exit with no eight-axle values at all ties 0
                                                // against 0 and is shown with four "N/A" entries.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get8EbOnSunpass() != 999 ? String.valueOf( e.get8EbOnSunpass() ) : string_unused, //x8 axel 
                                                                        e.get8EbOffSunpass() != 999 ? String.valueOf( e.get8EbOffSunpass() ) : string_unused, //x8 axel
                                                                        e.get8WbOnSunpass() != 999 ? String.valueOf( e.get8WbOnSunpass() ) : string_unused, //x8 axel
                                                                        e.get8WbOffSunpass() != 999 ? String.valueOf( e.get8WbOffSunpass() ) : string_unused, //x8 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // Eight-axle tie row added.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Nine-axle rows use the get9 SunPass getters.
                                    case 9:
                                        // Following the earlier example, NB off and SB off give 2
                                        // > 0, so places two and four are "N/A" and places three
                                        // and five hold the values.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get9NbOnSunpass() != 999 ? String.valueOf( e.get9NbOnSunpass() ) : string_unused, //x9 axel
                                                                e.get9NbOffSunpass() != 999 ? String.valueOf( e.get9NbOffSunpass() ) : string_unused, //x9 axel 
                                                                e.get9SbOnSunpass() != 999 ? String.valueOf( e.get9SbOnSunpass() ) : string_unused, //x9 axel
                                                                e.get9SbOffSunpass() != 999 ? String.valueOf( e.get9SbOffSunpass() ) : string_unused, //x9 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One nine-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the nine-axle EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get9EbOnSunpass() != 999 ? String.valueOf( e.get9EbOnSunpass() ) : string_unused, //x9 axel 
                                                                e.get9EbOffSunpass() != 999 ? String.valueOf( e.get9EbOffSunpass() ) : string_unused, //x9 axel
                                                                e.get9WbOnSunpass() != 999 ? String.valueOf( e.get9WbOnSunpass() ) : string_unused, //x9 axel
                                                                e.get9WbOffSunpass() != 999 ? String.valueOf( e.get9WbOffSunpass() ) : string_unused, //x9 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One nine-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A nine-axle tie shows the EB and WB values.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get9EbOnSunpass() != 999 ? String.valueOf( e.get9EbOnSunpass() ) : string_unused, //x9 axel 
                                                                        e.get9EbOffSunpass() != 999 ? String.valueOf( e.get9EbOffSunpass() ) : string_unused, //x9 axel
                                                                        e.get9WbOnSunpass() != 999 ? String.valueOf( e.get9WbOnSunpass() ) : string_unused, //x9 axel
                                                                        e.get9WbOffSunpass() != 999 ? String.valueOf( e.get9WbOffSunpass() ) : string_unused, //x9 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // Nine-axle tie row added.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Ten-axle rows use the get10 SunPass getters.
                                    case 10:
                                        // Reached only when the ten-axle NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get10NbOnSunpass() != 999 ? String.valueOf( e.get10NbOnSunpass() ) : string_unused, //x10 axel
                                                                e.get10NbOffSunpass() != 999 ? String.valueOf( e.get10NbOffSunpass() ) : string_unused, //x10 axel 
                                                                e.get10SbOnSunpass() != 999 ? String.valueOf( e.get10SbOnSunpass() ) : string_unused, //x10 axel
                                                                e.get10SbOffSunpass() != 999 ? String.valueOf( e.get10SbOffSunpass() ) : string_unused, //x10 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One ten-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the ten-axle EB and WB values outnumber
                                            // the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get10EbOnSunpass() != 999 ? String.valueOf( e.get10EbOnSunpass() ) : string_unused, //x10 axel 
                                                                e.get10EbOffSunpass() != 999 ? String.valueOf( e.get10EbOffSunpass() ) : string_unused, //x10 axel
                                                                e.get10WbOnSunpass() != 999 ? String.valueOf( e.get10WbOnSunpass() ) : string_unused, //x10 axel
                                                                e.get10WbOffSunpass() != 999 ? String.valueOf( e.get10WbOffSunpass() ) : string_unused, //x10 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One ten-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // Following the earlier example, 2 against 2 lands
                                                // here, so EB on and EB off are shown and the set NB
                                                // off and SB off values are not.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get10EbOnSunpass() != 999 ? String.valueOf( e.get10EbOnSunpass() ) : string_unused, //x10 axel 
                                                                        e.get10EbOffSunpass() != 999 ? String.valueOf( e.get10EbOffSunpass() ) : string_unused, //x10 axel
                                                                        e.get10WbOnSunpass() != 999 ? String.valueOf( e.get10WbOnSunpass() ) : string_unused, //x10 axel
                                                                        e.get10WbOffSunpass() != 999 ? String.valueOf( e.get10WbOffSunpass() ) : string_unused, //x10 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // Ten-axle tie row added.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Eleven-axle rows use the get11 SunPass getters.
                                    case 11:
                                        // Reached when the eleven-axle NB and SB values outnumber
                                        // the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get11NbOnSunpass() != 999 ? String.valueOf( e.get11NbOnSunpass() ) : string_unused, //x11 axel
                                                                e.get11NbOffSunpass() != 999 ? String.valueOf( e.get11NbOffSunpass() ) : string_unused, //x11 axel 
                                                                e.get11SbOnSunpass() != 999 ? String.valueOf( e.get11SbOnSunpass() ) : string_unused, //x11 axel
                                                                e.get11SbOffSunpass() != 999 ? String.valueOf( e.get11SbOffSunpass() ) : string_unused, //x11 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One eleven-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the eleven-axle EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get11EbOnSunpass() != 999 ? String.valueOf( e.get11EbOnSunpass() ) : string_unused, //x11 axel 
                                                                e.get11EbOffSunpass() != 999 ? String.valueOf( e.get11EbOffSunpass() ) : string_unused, //x11 axel
                                                                e.get11WbOnSunpass() != 999 ? String.valueOf( e.get11WbOnSunpass() ) : string_unused, //x11 axel
                                                                e.get11WbOffSunpass() != 999 ? String.valueOf( e.get11WbOffSunpass() ) : string_unused, //x11 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One eleven-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // An eleven-axle tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get11EbOnSunpass() != 999 ? String.valueOf( e.get11EbOnSunpass() ) : string_unused, //x11 axel 
                                                                        e.get11EbOffSunpass() != 999 ? String.valueOf( e.get11EbOffSunpass() ) : string_unused, //x11 axel
                                                                        e.get11WbOnSunpass() != 999 ? String.valueOf( e.get11WbOnSunpass() ) : string_unused, //x11 axel
                                                                        e.get11WbOffSunpass() != 999 ? String.valueOf( e.get11WbOffSunpass() ) : string_unused, //x11 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // Eleven-axle tie row added.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Twelve-axle rows use the get12 SunPass getters; this is the
                                    // last case of the row switch.
                                    case 12:
                                        // Reached when the twelve-axle NB and SB values outnumber
                                        // the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get12NbOnSunpass() != 999 ? String.valueOf( e.get12NbOnSunpass() ) : string_unused, //x12 axel
                                                                e.get12NbOffSunpass() != 999 ? String.valueOf( e.get12NbOffSunpass() ) : string_unused, //x12 axel 
                                                                e.get12SbOnSunpass() != 999 ? String.valueOf( e.get12SbOnSunpass() ) : string_unused, //x12 axel
                                                                e.get12SbOffSunpass() != 999 ? String.valueOf( e.get12SbOffSunpass() ) : string_unused, //x12 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One twelve-axle NBSB row.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the twelve-axle EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get12EbOnSunpass() != 999 ? String.valueOf( e.get12EbOnSunpass() ) : string_unused, //x12 axel 
                                                                e.get12EbOffSunpass() != 999 ? String.valueOf( e.get12EbOffSunpass() ) : string_unused, //x12 axel
                                                                e.get12WbOnSunpass() != 999 ? String.valueOf( e.get12WbOnSunpass() ) : string_unused, //x12 axel
                                                                e.get12WbOffSunpass() != 999 ? String.valueOf( e.get12WbOffSunpass() ) : string_unused, //x12 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 // One twelve-axle EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A twelve-axle tie uses the east/west columns and
                                                // an empty direction.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get12EbOnSunpass() != 999? String.valueOf( e.get12EbOnSunpass() ) : string_unused, //x12 axel 
                                                                        e.get12EbOffSunpass() != 999 ? String.valueOf( e.get12EbOffSunpass() ) : string_unused, //x12 axel
                                                                        e.get12WbOnSunpass() != 999 ? String.valueOf( e.get12WbOnSunpass() ) : string_unused, //x12 axel
                                                                        e.get12WbOffSunpass() != 999 ? String.valueOf( e.get12WbOffSunpass() ) : string_unused, //x12 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     // Twelve-axle tie row added.
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    // Last row case; a count outside 2 to 12 falls out of the
                                    // switch without adding a row.
                                    break;
                                    
                                }//end car axel switch
                        }   
                        else
                        {
                            //any other pay method uses the cash tolls for the given car type
                            
                            //count the NB on/off entries
                            int isNB = 0;
                            
                            //count the SB on/off entries
                            int isSB = 0;
                            
                            //count the EB on/off entries
                            int isEB = 0;
                            
                            //count the WB on/off entries
                            int isWB = 0;
                            
                            // Same counting step as the SunPass branch, but it reads the Cash
                            // getters. Each non-999 column adds one to its direction's counter,
                            // and every counter starts at 0 for each exit.
                            switch( usersAxelCount )
                            {
                                // Example: two-axle cash values present only for SB on and SB off
                                // give isSB 2 and nbsbCount 2 against ebwbCount 0.
                                case 2:
                                {                                  
                                        // Only 999 is excluded, so a cash value of 0 counts as
                                        // present.
                                        if( e.get2EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get2EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get2WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get2WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get2NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get2NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get2SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get2SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                                        
                                } 
                                // Two-axle cash counting ends here.
                                break;
                                
                                // Example: three-axle cash values set for EB on, EB off and WB on
                                // give isEB 2, isWB 1, so ebwbCount 3.
                                case 3:
                                {                                  
                                        if( e.get3EbOnCash() != 999) 
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get3EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get3WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get3WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get3NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get3NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get3SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get3SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                         
                                }              
                                // Three-axle cash counting ends here.
                                break;
                                
                                // Four-axle cash columns; each direction's on and off pair can add
                                // at most 2 to its counter.
                                case 4:
                                {                                  
                                        if( e.get4EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get4EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get4WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get4WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get4NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get4NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get4SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get4SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                      
                                }              
                                // Four-axle cash counting ends here.
                                break;
                                
                                // Five-axle cash columns; an exit with no five-axle cash values
                                // keeps all counters at 0.
                                case 5:
                                {                                  
                                        if( e.get5EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get5EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get5WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get5WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get5NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get5NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get5SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get5SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                         
                                }              
                                // Five-axle cash counting ends here.
                                break;
                                
                                // Six-axle cash columns; NB and SB values add to nbsbCount, EB and
                                // WB values to ebwbCount.
                                case 6:
                                {                                  
                                        if( e.get6EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get6EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get6WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get6WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get6NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get6NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get6SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get6SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                       
                                }              
                                // Six-axle cash counting ends here.
                                break;
                                
                                // Seven-axle cash columns.
                                case 7:
                                {                                  
                                        if( e.get7EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get7EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get7WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get7WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get7NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get7NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get7SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get7SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                
                                }              
                                // Seven-axle cash counting ends here.
                                break;
                                
                                // Eight-axle cash columns; values set only for other axle counts
                                // are not counted here.
                                case 8:
                                {                                  
                                        if( e.get8EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get8EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get8WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get8WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get8NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get8NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get8SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get8SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                        
                                }              
                                // Eight-axle cash counting ends here.
                                break;
                                
                                // Nine-axle cash columns.
                                case 9:
                                {                                  
                                        if( e.get9EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get9EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get9WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get9WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get9NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get9NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get9SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get9SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                              
                                }              
                                // Nine-axle cash counting ends here.
                                break;
                                
                                // Ten-axle cash columns.
                                case 10:
                                {                                  
                                        if( e.get10EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get10EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get10WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get10WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get10NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get10NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get10SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get10SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                      
                                }              
                                // Ten-axle cash counting ends here.
                                break;
                                
                                // Eleven-axle cash columns.
                                case 11:
                                {                                  
                                        if( e.get11EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get11EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get11WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get11WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get11NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get11NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get11SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get11SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                       
                                }              
                                // Eleven-axle cash counting ends here.
                                break;
                                
                                // Twelve-axle cash columns, the highest count this switch handles.
                                case 12:
                                {                                  
                                        if( e.get12EbOnCash() != 999 )
                                        {                                            
                                            isEB++;
                                        }
                                        if( e.get12EbOffCash() != 999 )
                                        {
                                            isEB++;
                                        }
                                        if( e.get12WbOnCash() != 999 )
                                        {                                            
                                            isWB++;
                                        }
                                        if( e.get12WbOffCash() != 999 )
                                        {
                                            isWB++;
                                        }
                                        if( e.get12NbOnCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get12NbOffCash() != 999 )
                                        {
                                            isNB++;
                                        }
                                        if( e.get12SbOnCash() != 999 )
                                        {
                                            isSB++;
                                        }
                                        if( e.get12SbOffCash() != 999 )
                                        {
                                            isSB++;
                                        }                                                      
                                }              
                                // No default case, so an unhandled axle count leaves the cash
                                // counters at 0.
                                break;                                
                            }
                            
                            //compare the north/south entries against the east/west entries
                            int nbsbCount = isNB + isSB;
                            // Example: cash values for NB on only against EB on and WB off give 1
                            // against 2, so the row step below shows the east/west cash values
                            // with "EBWB".
                            int ebwbCount = isEB + isWB;
                            
                                //some notes to output for this item
                                String allowedExitNotes = "";                                 
                                
                                // Same flag test as in the SunPass branch. A null ticket-system
                                // value throws here too, and the build ends in the catch at the
                                // bottom.
                                if( e.getTicketSystem().toLowerCase().equals( "true" ) )
                                {
                                    // Set first, so "Ticket System" always comes before
                                    // "Toll-By-Plate" when both flags are "true".
                                    allowedExitNotes = "Ticket System";
                                }
                                
                                // Only toll-by-plate set gives the note "Toll-By-Plate" with no
                                // leading comma, because the notes are still empty at this point.
                                if( e.getTollByPlate().toLowerCase().equals( "true" ) )
                                {
                                    //we must determine if there are existing values 
                                    if( allowedExitNotes.length() > 0 )
                                    {
                                        //populate with comma
                                        allowedExitNotes += ", Toll-By-Plate";
                                    }
                                    else
                                    {
                                        //populate without comma
                                        allowedExitNotes = "Toll-By-Plate";
                                    }
                                }
                                
                                //not used for this car type
                                String string_unused = "N/A";
                                                                
                                // Row step for the cash columns. The pay method passed into each
                                // row is whatever non-null text reached this branch, such as
                                // "Cash", unchanged. Each 999 becomes "N/A", and exactly one row
                                // is added per exit for counts 2 to 12.
                                switch( usersAxelCount ) //use a switch to capture the list
                                {
                                    // Two-axle cash rows use the same argument order as the
                                    // SunPass rows, with the get2 Cash getters in places two to
                                    // five.
                                    case 2:                                        
                                        // Following the two-axle cash example, SB on and SB off
                                        // give 2 > 0: NB on and NB off become "N/A", SB on and SB
                                        // off hold the values, and the direction is "NBSB".
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(), 
                                                                e.get2NbOnCash() != 999 ? String.valueOf( e.get2NbOnCash() ) : string_unused, //x2 axel
                                                                e.get2NbOffCash() != 999 ? String.valueOf( e.get2NbOffCash() ) : string_unused, //x2 axel 
                                                                e.get2SbOnCash() != 999 ? String.valueOf( e.get2SbOnCash() ) : string_unused, //x2 axel
                                                                e.get2SbOffCash() != 999 ? String.valueOf( e.get2SbOffCash() ) : string_unused, //x2 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            // One two-axle cash NBSB row; any EB or WB cash values
                                            // are not shown.
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Two-axle cash values mostly in EB and WB take this
                                            // branch with "EBWB".
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                    e.get2EbOnCash() != 999 ? String.valueOf( e.get2EbOnCash() ) : string_unused, //x2 axel 
                                                                    e.get2EbOffCash() != 999 ? String.valueOf( e.get2EbOffCash() ) : string_unused, //x2 axel
                                                                    e.get2WbOnCash() != 999 ? String.valueOf( e.get2WbOnCash() ) : string_unused, //x2 axel
                                                                    e.get2WbOffCash() != 999 ? String.valueOf( e.get2WbOffCash() ) : string_unused, //x2 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "EBWB", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 // One two-axle cash EBWB row.
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A two-axle cash tie, 0 against 0 included, shows
                                                // the EB and WB cash values with an empty direction.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (unsure which bound)
                                                    item = new RowItem( e.getName(),
                                                                    e.get2EbOnCash() != 999 ? String.valueOf( e.get2EbOnCash() ) : string_unused, //x2 axel 
                                                                    e.get2EbOffCash() != 999 ? String.valueOf( e.get2EbOffCash() ) : string_unused, //x2 axel
                                                                    e.get2WbOnCash() != 999 ? String.valueOf( e.get2WbOnCash() ) : string_unused, //x2 axel
                                                                    e.get2WbOffCash() != 999 ? String.valueOf( e.get2WbOffCash() ) : string_unused, //x2 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 // The tie row keeps the exit in the list even with
                                                 // no two-axle cash values.
                                                 rowItems.add( item ); 
                                                }
                                            }
                                        }                                      
                                    // Ends the two-axle cash case.
                                    break;
                                    
                                    // Three-axle cash rows use the get3 Cash getters.
                                    case 3:
                                        // Reached when the three-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get3NbOnCash() != 999 ? String.valueOf( e.get3NbOnCash() ) : string_unused, //x3 axel
                                                                e.get3NbOffCash() != 999 ? String.valueOf( e.get3NbOffCash() ) : string_unused, //x3 axel 
                                                                e.get3SbOnCash() != 999 ? String.valueOf( e.get3SbOnCash() ) : string_unused, //x3 axel
                                                                e.get3SbOffCash() != 999 ? String.valueOf( e.get3SbOffCash() ) : string_unused, //x3 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Following the three-axle cash example, ebwbCount 3
                                            // against 0 lands here, and the row shows EB on, EB
                                            // off and WB on with WB off as "N/A".
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter
                                                item = new RowItem( e.getName(),
                                                                    e.get3EbOnCash() != 999 ? String.valueOf( e.get3EbOnCash() ) : string_unused, //x3 axel 
                                                                    e.get3EbOffCash() != 999 ? String.valueOf( e.get3EbOffCash() ) : string_unused, //x3 axel
                                                                    e.get3WbOnCash() != 999 ? String.valueOf( e.get3WbOnCash() ) : string_unused, //x3 axel
                                                                    e.get3WbOffCash() != 999 ? String.valueOf( e.get3WbOffCash() ) : string_unused, //x3 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "EBWB", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A three-axle cash tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                    e.get3EbOnCash() != 999 ? String.valueOf( e.get3EbOnCash() ) : string_unused, //x3 axel 
                                                                    e.get3EbOffCash() != 999 ? String.valueOf( e.get3EbOffCash() ) : string_unused, //x3 axel
                                                                    e.get3WbOnCash() != 999 ? String.valueOf( e.get3WbOnCash() ) : string_unused, //x3 axel
                                                                    e.get3WbOffCash() != 999 ? String.valueOf( e.get3WbOffCash() ) : string_unused, //x3 axel
                                                                    string_pay_method, //cost differs depending on pay method
                                                                    "", //direction type
                                                                    "Exit" ,
                                                                    allowedExitNotes,
                                                                    e.getMilePost(),
                                                                    e.getExitNum(),
                                                                    e.getTollByPlate(),
                                                                    e.getSunPassOnly() );
                                                 rowItems.add( item ); 
                                                }                                                
                                            }
                                        } 
                                    break;
                                    
                                    // Four-axle cash rows use the get4 Cash getters.
                                    case 4:
                                        // Reached when the four-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get4NbOnCash() != 999 ? String.valueOf( e.get4NbOnCash() ) : string_unused, //x4 axel
                                                                e.get4NbOffCash() != 999 ? String.valueOf( e.get4NbOffCash() ) : string_unused, //x4 axel 
                                                                e.get4SbOnCash() != 999 ? String.valueOf( e.get4SbOnCash() ) : string_unused, //x4 axel
                                                                e.get4SbOffCash() != 999 ? String.valueOf( e.get4SbOffCash() ) : string_unused, //x4 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the four-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get4EbOnCash() != 999 ? String.valueOf( e.get4EbOnCash() ) : string_unused, //x4 axel 
                                                                e.get4EbOffCash() != 999 ? String.valueOf( e.get4EbOffCash() ) : string_unused, //x4 axel
                                                                e.get4WbOnCash() != 999 ? String.valueOf( e.get4WbOnCash() ) : string_unused, //x4 axel
                                                                e.get4WbOffCash() != 999 ? String.valueOf( e.get4WbOffCash() ) : string_unused, //x4 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A four-axle cash tie, for example all eight cash
                                                // values set, shows only EB and WB.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get4EbOnCash() != 999 ? String.valueOf( e.get4EbOnCash() ) : string_unused, //x4 axel 
                                                                        e.get4EbOffCash() != 999 ? String.valueOf( e.get4EbOffCash() ) : string_unused, //x4 axel
                                                                        e.get4WbOnCash() != 999 ? String.valueOf( e.get4WbOnCash() ) : string_unused, //x4 axel
                                                                        e.get4WbOffCash() != 999 ? String.valueOf( e.get4WbOffCash() ) : string_unused, //x4 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                               
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Five-axle cash rows use the get5 Cash getters.
                                    case 5:
                                        // Reached when the five-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get5NbOnCash() != 999 ? String.valueOf( e.get5NbOnCash() ) : string_unused, //x5 axel
                                                                e.get5NbOffCash() != 999 ? String.valueOf( e.get5NbOffCash() ) : string_unused, //x5 axel 
                                                                e.get5SbOnCash() != 999 ? String.valueOf( e.get5SbOnCash() ) : string_unused, //x5 axel
                                                                e.get5SbOffCash() != 999 ? String.valueOf( e.get5SbOffCash() ) : string_unused, //x5 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the five-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get5EbOnCash() != 999 ? String.valueOf( e.get5EbOnCash() ) : string_unused, //x5 axel 
                                                                e.get5EbOffCash() != 999 ? String.valueOf( e.get5EbOffCash() ) : string_unused, //x5 axel
                                                                e.get5WbOnCash() != 999 ? String.valueOf( e.get5WbOnCash() ) : string_unused, //x5 axel
                                                                e.get5WbOffCash() != 999 ? String.valueOf( e.get5WbOffCash() ) : string_unused, //x5 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // With no five-axle cash values, the tie row holds
                                                // four "N/A" entries.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get5EbOnCash() != 999 ? String.valueOf( e.get5EbOnCash() ) : string_unused, //x5 axel 
                                                                        e.get5EbOffCash() != 999 ? String.valueOf( e.get5EbOffCash() ) : string_unused, //x5 axel
                                                                        e.get5WbOnCash() != 999 ? String.valueOf( e.get5WbOnCash() ) : string_unused, //x5 axel
                                                                        e.get5WbOffCash() != 999 ? String.valueOf( e.get5WbOffCash() ) : string_unused, //x5 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Six-axle cash rows use the get6 Cash getters.
                                    case 6:
                                        // Reached when the six-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get6NbOnCash() != 999 ? String.valueOf( e.get6NbOnCash() ) : string_unused, //x6 axel
                                                                e.get6NbOffCash() != 999 ? String.valueOf( e.get6NbOffCash() ) : string_unused, //x6 axel 
                                                                e.get6SbOnCash() != 999 ? String.valueOf( e.get6SbOnCash() ) : string_unused, //x6 axel
                                                                e.get6SbOffCash() != 999 ? String.valueOf( e.get6SbOffCash() ) : string_unused, //x6 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the six-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get6EbOnCash() != 999 ? String.valueOf( e.get6EbOnCash() ) : string_unused, //x6 axel 
                                                                e.get6EbOffCash() != 999 ? String.valueOf( e.get6EbOffCash() ) : string_unused, //x6 axel
                                                                e.get6WbOnCash() != 999 ? String.valueOf( e.get6WbOnCash() ) : string_unused, //x6 axel
                                                                e.get6WbOffCash() != 999 ? String.valueOf( e.get6WbOffCash() ) : string_unused, //x6 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A six-axle cash tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get6EbOnCash() != 999 ? String.valueOf( e.get6EbOnCash() ) : string_unused, //x6 axel 
                                                                        e.get6EbOffCash() != 999 ? String.valueOf( e.get6EbOffCash() ) : string_unused, //x6 axel
                                                                        e.get6WbOnCash() != 999 ? String.valueOf( e.get6WbOnCash() ) : string_unused, //x6 axel
                                                                        e.get6WbOffCash() != 999 ? String.valueOf( e.get6WbOffCash() ) : string_unused, //x6 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Seven-axle cash rows use the get7 Cash getters.
                                    case 7:
                                        // Reached when the seven-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get7NbOnCash() != 999 ? String.valueOf( e.get7NbOnCash() ) : string_unused, //x7 axel
                                                                e.get7NbOffCash() != 999 ? String.valueOf( e.get7NbOffCash() ) : string_unused, //x7 axel 
                                                                e.get7SbOnCash() != 999 ? String.valueOf( e.get7SbOnCash() ) : string_unused, //x7 axel
                                                                e.get7SbOffCash() != 999 ? String.valueOf( e.get7SbOffCash() ) : string_unused, //x7 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the seven-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get7EbOnCash() != 999 ? String.valueOf( e.get7EbOnCash() ) : string_unused, //x7 axel 
                                                                e.get7EbOffCash() != 999 ? String.valueOf( e.get7EbOffCash() ) : string_unused, //x7 axel
                                                                e.get7WbOnCash() != 999 ? String.valueOf( e.get7WbOnCash() ) : string_unused, //x7 axel
                                                                e.get7WbOffCash() != 999 ? String.valueOf( e.get7WbOffCash() ) : string_unused, //x7 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A seven-axle cash tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get7EbOnCash() != 999 ? String.valueOf( e.get7EbOnCash() ) : string_unused, //x7 axel 
                                                                        e.get7EbOffCash() != 999 ? String.valueOf( e.get7EbOffCash() ) : string_unused, //x7 axel
                                                                        e.get7WbOnCash() != 999 ? String.valueOf( e.get7WbOnCash() ) : string_unused, //x7 axel
                                                                        e.get7WbOffCash() != 999 ? String.valueOf( e.get7WbOffCash() ) : string_unused, //x7 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Eight-axle cash rows use the get8 Cash getters.
                                    case 8:
                                        // Reached when the eight-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get8NbOnCash() != 999 ? String.valueOf( e.get8NbOnCash() ) : string_unused, //x8 axel
                                                                e.get8NbOffCash() != 999 ? String.valueOf( e.get8NbOffCash() ) : string_unused, //x8 axel 
                                                                e.get8SbOnCash() != 999 ? String.valueOf( e.get8SbOnCash() ) : string_unused, //x8 axel
                                                                e.get8SbOffCash() != 999 ? String.valueOf( e.get8SbOffCash() ) : string_unused, //x8 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the eight-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get8EbOnCash() != 999 ? String.valueOf( e.get8EbOnCash() ) : string_unused, //x8 axel 
                                                                e.get8EbOffCash() != 999 ? String.valueOf( e.get8EbOffCash() ) : string_unused, //x8 axel
                                                                e.get8WbOnCash() != 999 ? String.valueOf( e.get8WbOnCash() ) : string_unused, //x8 axel
                                                                e.get8WbOffCash() != 999 ? String.valueOf( e.get8WbOffCash() ) : string_unused, //x8 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // An eight-axle cash tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get8EbOnCash() != 999 ? String.valueOf( e.get8EbOnCash() ) : string_unused, //x8 axel 
                                                                        e.get8EbOffCash() != 999 ? String.valueOf( e.get8EbOffCash() ) : string_unused, //x8 axel
                                                                        e.get8WbOnCash() != 999 ? String.valueOf( e.get8WbOnCash() ) : string_unused, //x8 axel
                                                                        e.get8WbOffCash() != 999 ? String.valueOf( e.get8WbOffCash() ) : string_unused, //x8 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Nine-axle cash rows use the get9 Cash getters.
                                    case 9:
                                        // Reached when the nine-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get9NbOnCash() != 999 ? String.valueOf( e.get9NbOnCash() ) : string_unused, //x9 axel
                                                                e.get9NbOffCash() != 999 ? String.valueOf( e.get9NbOffCash() ) : string_unused, //x9 axel 
                                                                e.get9SbOnCash() != 999 ? String.valueOf( e.get9SbOnCash() ) : string_unused, //x9 axel
                                                                e.get9SbOffCash() != 999 ? String.valueOf( e.get9SbOffCash() ) : string_unused, //x9 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the nine-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get9EbOnCash() != 999 ? String.valueOf( e.get9EbOnCash() ) : string_unused, //x9 axel 
                                                                e.get9EbOffCash() != 999 ? String.valueOf( e.get9EbOffCash() ) : string_unused, //x9 axel
                                                                e.get9WbOnCash() != 999 ? String.valueOf( e.get9WbOnCash() ) : string_unused, //x9 axel
                                                                e.get9WbOffCash() != 999 ? String.valueOf( e.get9WbOffCash() ) : string_unused, //x9 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A nine-axle cash tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get9EbOnCash() != 999 ? String.valueOf( e.get9EbOnCash() ) : string_unused, //x9 axel 
                                                                        e.get9EbOffCash() != 999 ? String.valueOf( e.get9EbOffCash() ) : string_unused, //x9 axel
                                                                        e.get9WbOnCash() != 999 ? String.valueOf( e.get9WbOnCash() ) : string_unused, //x9 axel
                                                                        e.get9WbOffCash() != 999 ? String.valueOf( e.get9WbOffCash() ) : string_unused, //x9 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Ten-axle cash rows use the get10 Cash getters.
                                    case 10:
                                        // Reached when the ten-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get10NbOnCash() != 999 ? String.valueOf( e.get10NbOnCash() ) : string_unused, //x10 axel
                                                                e.get10NbOffCash() != 999 ? String.valueOf( e.get10NbOffCash() ) : string_unused, //x10 axel 
                                                                e.get10SbOnCash() != 999 ? String.valueOf( e.get10SbOnCash() ) : string_unused, //x10 axel
                                                                e.get10SbOffCash() != 999 ? String.valueOf( e.get10SbOffCash() ) : string_unused, //x10 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the ten-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get10EbOnCash() != 999 ? String.valueOf( e.get10EbOnCash() ) : string_unused, //x10 axel 
                                                                e.get10EbOffCash() != 999 ? String.valueOf( e.get10EbOffCash() ) : string_unused, //x10 axel
                                                                e.get10WbOnCash() != 999 ? String.valueOf( e.get10WbOnCash() ) : string_unused, //x10 axel
                                                                e.get10WbOffCash() != 999 ? String.valueOf( e.get10WbOffCash() ) : string_unused, //x10 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A ten-axle cash tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get10EbOnCash() != 999 ? String.valueOf( e.get10EbOnCash() ) : string_unused, //x10 axel 
                                                                        e.get10EbOffCash() != 999 ? String.valueOf( e.get10EbOffCash() ) : string_unused, //x10 axel
                                                                        e.get10WbOnCash() != 999 ? String.valueOf( e.get10WbOnCash() ) : string_unused, //x10 axel
                                                                        e.get10WbOffCash() != 999 ? String.valueOf( e.get10WbOffCash() ) : string_unused, //x10 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Eleven-axle cash rows use the get11 Cash getters.
                                    case 11:
                                        // Reached when the eleven-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get11NbOnCash() != 999 ? String.valueOf( e.get11NbOnCash() ) : string_unused, //x11 axel
                                                                e.get11NbOffCash() != 999 ? String.valueOf( e.get11NbOffCash() ) : string_unused, //x11 axel 
                                                                e.get11SbOnCash() != 999 ? String.valueOf( e.get11SbOnCash() ) : string_unused, //x11 axel
                                                                e.get11SbOffCash() != 999 ? String.valueOf( e.get11SbOffCash() ) : string_unused, //x11 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the eleven-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get11EbOnCash() != 999 ? String.valueOf( e.get11EbOnCash() ) : string_unused, //x11 axel 
                                                                e.get11EbOffCash() != 999 ? String.valueOf( e.get11EbOffCash() ) : string_unused, //x11 axel
                                                                e.get11WbOnCash() != 999 ? String.valueOf( e.get11WbOnCash() ) : string_unused, //x11 axel
                                                                e.get11WbOffCash() != 999 ? String.valueOf( e.get11WbOffCash() ) : string_unused, //x11 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // An eleven-axle cash tie uses the east/west
                                                // columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get11EbOnCash() != 999 ? String.valueOf( e.get11EbOnCash() ) : string_unused, //x11 axel 
                                                                        e.get11EbOffCash() != 999 ? String.valueOf( e.get11EbOffCash() ) : string_unused, //x11 axel
                                                                        e.get11WbOnCash() != 999 ? String.valueOf( e.get11WbOnCash() ) : string_unused, //x11 axel
                                                                        e.get11WbOffCash() != 999 ? String.valueOf( e.get11WbOffCash() ) : string_unused, //x11 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    break;
                                    
                                    // Twelve-axle cash rows use the get12 Cash getters, the last
                                    // case handled.
                                    case 12:
                                        // Reached when the twelve-axle cash NB and SB values
                                        // outnumber the EB and WB ones.
                                        if( nbsbCount > ebwbCount )
                                        {
                                            //build the row item for the listview adapter (North bound)
                                            item = new RowItem( e.getName(),
                                                                e.get12NbOnCash() != 999 ? String.valueOf( e.get12NbOnCash() ) : string_unused, //x12 axel
                                                                e.get12NbOffCash() != 999 ? String.valueOf( e.get12NbOffCash() ) : string_unused, //x12 axel 
                                                                e.get12SbOnCash() != 999 ? String.valueOf( e.get12SbOnCash() ) : string_unused, //x12 axel
                                                                e.get12SbOffCash() != 999 ? String.valueOf( e.get12SbOffCash() ) : string_unused, //x12 axel 
                                                                string_pay_method, //cost differs depending on pay method
                                                                "NBSB", //direction type
                                                                "Exit",
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                            rowItems.add( item ); 
                                        }
                                        else
                                        {
                                            // Reached when the twelve-axle cash EB and WB values
                                            // outnumber the NB and SB ones.
                                            if( nbsbCount < ebwbCount )
                                            {
                                                //build the row item for the listview adapter (East bound)
                                                item = new RowItem( e.getName(),
                                                                e.get12EbOnCash() != 999 ? String.valueOf( e.get12EbOnCash() ) : string_unused, //x12 axel 
                                                                e.get12EbOffCash() != 999 ? String.valueOf( e.get12EbOffCash() ) : string_unused, //x12 axel
                                                                e.get12WbOnCash() != 999 ? String.valueOf( e.get12WbOnCash() ) : string_unused, //x12 axel
                                                                e.get12WbOffCash() != 999 ? String.valueOf( e.get12WbOffCash() ) : string_unused, //x12 axel
                                                                string_pay_method, //cost differs depending on pay method
                                                                "EBWB", //direction type
                                                                "Exit" ,
                                                                allowedExitNotes,
                                                                e.getMilePost(),
                                                                e.getExitNum(),
                                                                e.getTollByPlate(),
                                                                e.getSunPassOnly() );
                                                 rowItems.add( item );    
                                            }
                                            else
                                            {
                                                // A twelve-axle cash tie uses the east/west columns.
                                                if( nbsbCount == ebwbCount )
                                                {
                                                    //build the row item for the listview adapter (East bound)
                                                    item = new RowItem( e.getName(),
                                                                        e.get12EbOnCash() != 999? String.valueOf( e.get12EbOnCash() ) : string_unused, //x12 axel 
                                                                        e.get12EbOffCash() != 999 ? String.valueOf( e.get12EbOffCash() ) : string_unused, //x12 axel
                                                                        e.get12WbOnCash() != 999 ? String.valueOf( e.get12WbOnCash() ) : string_unused, //x12 axel
                                                                        e.get12WbOffCash() != 999 ? String.valueOf( e.get12WbOffCash() ) : string_unused, //x12 axel
                                                                        string_pay_method, //cost differs depending on pay method
                                                                        "", //direction type
                                                                        "Exit" ,
                                                                        allowedExitNotes,
                                                                        e.getMilePost(),
                                                                        e.getExitNum(),
                                                                        e.getTollByPlate(),
                                                                        e.getSunPassOnly() );
                                                     rowItems.add( item );     
                                                }                                                
                                            }                                                
                                        } 
                                    // After the last cash case the loop moves on to the next exit.
                                    break;
                                    
                                }//end car axel switch
                            
                        }
                        
                    }                        
                }//end for                    
            }//end if tollExit size
            
            //populate the list view adapter from the listed RowItem(s)
            if( rowItems.size() > 0 )
            {
                // A new adapter replaces the previous one on each successful build, so the
                // ListView drops the earlier facility's rows. It gets the application context,
                // this activity, the list_table_row layout and the new rowItems.
                adapter = new LazyAdapter( getApplicationContext(), 
                                           this,                                            
                                           R.layout.list_table_row,
                                           rowItems );
                
                //add the adapter to the list view
                lv.setAdapter( adapter );
              //attach the on item listener
                lv.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
                    // This listener reports selection changes only, not taps, and both its methods
                    // do nothing.
                    @Override
                    public void onItemSelected( AdapterView<?> adapter, View view, int pos, long id )
                    {
                        //nothing to do on selection
                    }

                    // Required by the listener interface.
                    @Override
                    public void onNothingSelected( AdapterView<?> arg0 )
                    {
                        //nothing selected
                    }             
                });
            }
            else
            {   
                //nothing to show, clear the list
                clearList( "No records founds..." );
            }
            
        }//end try 
        catch( Exception e )
        {
            //log errors while building the list and clear it
            Log.e( "Error", "Error in code: " + e.toString() );
            // Uses the tag "Error", like the other handlers in this class, so one logcat filter
            // shows every failure logged here.
            clearList( "No records founds..." );
        }
    }//end getListItems
                
    /**
     * A null adapter leaves the ListView with no rows while lv itself stays in place, so a later
     * getListItems can attach a new adapter.
     */
    public void clearList( String message )
    {
        //clear the list
        lv.setAdapter( null );
    }
    
    /**
     * Reads the active payment methods and uses only the first. With none, string_pay_method stays
     * null and the label keeps its layout text. getListItems then makes no exit rows, though plaza
     * rows still appear.
     */
    public void getUsersPayMethod()
    {
        /*
         * Retrieve the active payment method and show it.
         */
        tblPayMethod pm = new tblPayMethod( this );
        // Each call makes a new tblPayMethod bound to this activity before reading the active
        // method.
        ArrayList<tblPayMethod> activeMethod = pm.getActivePaymentMethod(); 
        
        // The size check keeps get(0) from throwing when no method is active.
        if( activeMethod.size() > 0 )
        {
            //we have something to get!
            string_pay_method =  activeMethod.get( 0 ).getPaymentMethod();            
            // Needs txtListCurrentPayMethod to be looked up already, which is why onCreate calls
            // this method after its findViewById calls.
            txtListCurrentPayMethod.setText( string_pay_method );
        }
    }
}//end class
