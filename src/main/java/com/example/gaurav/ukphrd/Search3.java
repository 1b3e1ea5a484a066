/*
 * Lets a user choose a district, then a block or district ward, then a block ward or panchayat,
 * from up to three spinners. It then fetches candidate results for that seat from a SOAP web
 * service and shows them as a list. The trimmed "service" string from the launching intent decides
 * the layout, which lists fill the second and third spinners, and which of three requests the
 * background task sends. Spinner lists come from a DataBaseHelper or from PanchayatArrayEnglish
 * tables, and the button handler treats position 0 of any spinner as nothing chosen. The handler
 * copies the selection into the distcd, blockcd and distward fields, which the request methods
 * read on a worker thread; onPostExecute splits the reply on "--" and ",".
 */
package com.example.gaurav.ukphrd;

import android.app.Activity;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * ListActivity whose list shows one row per candidate record from the last reply; its fields hold
 * the current selection and are shared between the UI thread and AccessWebServiceTask.
 */
public class Search3 extends ListActivity {

	 
	/**
	 * Compared by exact string against "ZILA PANCHAYAT", "KSHETRA PANCHAYAT" and "GRAM PANCHAYAT"
	 * throughout, so spelling and case must match the intent extra.
	 */
	private String servicename;
	private TextView combo,combo2,combo3;
	private Spinner spinner1, spinner2,spinner3;
	Button loginbt;
	private ProgressDialog pd;
	CustomImageAdapter adapter;
	CustomArrayAdapter adapter1;
	List<String> list = new ArrayList<String>();
	List<Integer> list1 = new ArrayList<Integer>();
	private static Context mContext;
	
	
	/**
	 * Created in a field initializer with this activity as its context; the _latest spinner
	 * fillers query it for ward and panchayat lists.
	 */
	DataBaseHelper dh=new DataBaseHelper(this);
	/**
	 * Row texts for the result list; cleared and refilled in onPostExecute, one entry per record
	 * segment of the reply.
	 */
	ArrayList<String> imageArry = new ArrayList<String>();
	
	private String fyr,frm, to,  ins,appno, amt, appname;
	Activity activity;
	private Context context;
	/**
	 * Static, so shared by all instances of this activity; holds one drawable id per row in
	 * imageArry and is cleared together with it.
	 */
	public static List<Integer> list2 = new ArrayList<Integer>();
	String resulttoast;
	/**
	 * resultdesc is the header shown above the list: it is built from the spinner labels on click,
	 * then the reply's first segment is appended. distcd, blockcd and distward carry the selection
	 * to the request methods.
	 */
	String resultdesc="",distcd="",distward="",blockcd="",blkward="",pancd="",test="";
	/**
	 * Block id derived from the second spinner position by the third-spinner fillers; the click
	 * handler reads it, so a block must have been picked before submitting.
	 */
	int blockno;
	TextView tv;
	public Integer[] imageIDs = {R.drawable.search1, R.drawable.search1, R.drawable.search1, R.drawable.search1,
			R.drawable.search1, R.drawable.search1, R.drawable.search1, R.drawable.search1, R.drawable.search1,
			R.drawable.search1, R.drawable.search1};


    /**
     * Sends getDistCand with a fixed dist_cd and the ward held in distward, which the click
     * handler sets beforehand. Returns the reply text, or one of two fixed messages on failure, so
     * the result is never null.
     */
    private String soaprequest_panchayatResult_zila(String dist)
   {
	    String NAMESPACE = "http://panchayat.nic.ua/";
		String METHOD_NAME = "getDistCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getDistCand";
		String URL = "http://secresult.uk.gov.in/Panchelection.asmx";
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		 PropertyInfo quotesProp = new PropertyInfo();
		 quotesProp.setName("dist_cd");
		 quotesProp.setValue("13");
		 quotesProp.setType(String.class);
		 request.addProperty(quotesProp);
		 
		 PropertyInfo quotesProp1 = new PropertyInfo();
		 quotesProp1.setName("dist_ward_no");
		 quotesProp1.setValue(distward);
		 quotesProp1.setType(String.class);
		 request.addProperty(quotesProp1);
		 
		 
		 
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		 // Makes ksoap2 serialize the request in the form that .NET asmx services expect.
		 envelope.dotNet = true;
		 envelope.setOutputSoapObject(request);
		 
		 // The timeout is in milliseconds, so 120*1000 allows two minutes.
		 HttpTransportSE httpRequest = new HttpTransportSE(URL,120*1000);
		 String resultString;
		 try {
			 httpRequest.call(SOAP_ACTION, envelope);
			 // getResponse gives the first body property; its text is what onPostExecute parses.
			 resultString = envelope.getResponse().toString();
			 
			 System.out.println("result from web"+resultString);
			
			 
		 }catch (
				
				UnknownHostException e) {
				// UnknownHostException must be caught before the general Exception, as Java
				// requires for a subclass; it usually means no network or DNS, so the user gets a
				// connectivity hint.
				resultString="Check Internet Connectivity";

				e.printStackTrace();
			}
			catch(Exception e){
				resultString="SOME ERROR OCCURED";
				e.printStackTrace();
			}
	
		return resultString;
	}

    /**
     * Sends getblkCand with a fixed district, the block id from blockcd and the block ward from
     * distward, both set by the click handler for the block service.
     */
    private String soaprequest_panchayatResult_KSHETRA(String dist)
    {final String NAMESPACE = "http://panchayat.nic.ua/";
     final String METHOD_NAME = "getblkCand";
     final String SOAP_ACTION = "http://panchayat.nic.ua/getblkCand";
     final String URL = "http://secresult.uk.gov.in/Panchelection.asmx";
     String distcd="13";
     // Records the sent parameters in the test field; for example, block 92 and ward 3 give
     // "dist_cd13blk92bwar3".
     test="dist_cd"+distcd+"blk"+blockcd+"bwar"+distward;
     
     SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		 PropertyInfo quotesProp = new PropertyInfo();
		 quotesProp.setName("dist_cd");
		 quotesProp.setValue(distcd);
		 quotesProp.setType(String.class);
		 request.addProperty(quotesProp);
		 
		 PropertyInfo quotesProp1 = new PropertyInfo();
		 quotesProp1.setName("block_cd");
		 quotesProp1.setValue(blockcd);
		 quotesProp1.setType(String.class);
		 request.addProperty(quotesProp1);
		 
		 PropertyInfo quotesProp2 = new PropertyInfo();
		 quotesProp2.setName("blk_ward_no");
		 quotesProp2.setValue(distward);
		 quotesProp2.setType(String.class);
		 request.addProperty(quotesProp2);
    	
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		 envelope.dotNet = true;
		 envelope.setOutputSoapObject(request);
		 
		 HttpTransportSE httpRequest = new HttpTransportSE(URL,120*1000);
		 String resultString;
		 try {
			 httpRequest.call(SOAP_ACTION, envelope);
			 resultString = envelope.getResponse().toString();
			 
			 System.out.println("result from web"+resultString);
			
			 
		 }catch (
				
				UnknownHostException e) {
				resultString="Check Internet Connectivity";

				e.printStackTrace();
			}
			catch(Exception e){
				// Unlike the other two requests, this one returns the exception message rather
				// than fixed text, when there is one.
				resultString=e.getMessage()!=null?e.getMessage():"SOME ERROR OCCURED";
				e.printStackTrace();
			}
	
		return resultString;
    }

    /**
     * Same request shape as the block request but calls getPradhanCand; its pan_cd parameter takes
     * distward, which the click handler fills with the panchayat spinner position.
     */
    private String soaprequest_panchayatResult_pradhan(String dist)
    {final String NAMESPACE = "http://panchayat.nic.ua/";
     final String METHOD_NAME = "getPradhanCand";
     final String SOAP_ACTION = "http://panchayat.nic.ua/getPradhanCand";
     final String URL = "http://secresult.uk.gov.in/Panchelection.asmx";
     String distcd="13";
     test="dist_cd"+distcd+"blk"+blockcd+"bwar"+distward;
     
     SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		 PropertyInfo quotesProp = new PropertyInfo();
		 quotesProp.setName("dist_cd");
		 quotesProp.setValue(distcd);
		 quotesProp.setType(String.class);
		 request.addProperty(quotesProp);
		 
		 PropertyInfo quotesProp1 = new PropertyInfo();
		 quotesProp1.setName("block_cd");
		 quotesProp1.setValue(blockcd);
		 quotesProp1.setType(String.class);
		 request.addProperty(quotesProp1);
		 
		 PropertyInfo quotesProp2 = new PropertyInfo();
		 quotesProp2.setName("pan_cd");
		 quotesProp2.setValue(distward);
		 quotesProp2.setType(String.class);
		 request.addProperty(quotesProp2);
     	
     	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		 envelope.dotNet = true;
		 envelope.setOutputSoapObject(request);
		 
		 HttpTransportSE httpRequest = new HttpTransportSE(URL,120*1000);
		 String resultString;
		 try {
			 httpRequest.call(SOAP_ACTION, envelope);
			 resultString = envelope.getResponse().toString();
			 
			 System.out.println("result from web"+resultString);
			
			 
		 }catch (
				
				UnknownHostException e) {
				resultString="Check Internet Connectivity";

				e.printStackTrace();
			}
			catch(Exception e){
				resultString="SOME ERROR OCCURED";
				e.printStackTrace();
			}
	
		return resultString;
    }
    
    
    
    
    /**
     * Splits on any of the delimiter characters. Runs of delimiters and leading or trailing ones
     * yield no empty tokens, so "A,,B," gives ["A","B"] and an empty subject gives an empty array.
     */
    public static String[] SplitUsingTokenizer(String subject, String delimiters) {
		StringTokenizer strTkn = new StringTokenizer(subject, delimiters);

		// The initial capacity is only a size hint; the token count can't exceed the subject
		// length.
		ArrayList<String> arrLis = new ArrayList<String>(subject.length());
		while(strTkn.hasMoreTokens()) { arrLis.add(strTkn.nextToken()); }

		return  arrLis.toArray(new String[0]);
	}
    
    
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
	    	// Throws if the launching intent has no extras or no "service" string; trimming lets
	    	// the later equals checks tolerate surrounding spaces.
	    	servicename=getIntent().getExtras().getString("service").trim();
	    	setTitle(servicename);
	    	list.clear();
	    	
	    	// Only this string picks the district layout. Any other value, including "GRAM
	    	// PANCHAYAT", gets the three-spinner layout. Both get the listeners below, where the
	    	// "ZILA PANCHAYAT" checks pick the district wards and the getDistCand request.
	    	if(servicename.equals("ZILA PANCHAYAT")){
	    		setContentView(R.layout.activity_district);
	    		// context is later used by display and by the progress dialog in onPreExecute, so
	    		// it must be set in both branches.
	    		context = this; 
	    	}	
	    	else
	    	{
	    		 setContentView(R.layout.activity_blk_panch);
	    		 // In the three-spinner layout, the combo3 label heads the third spinner and is
	    		 // reworded for each service.
	    		 combo=(TextView)findViewById(R.id.combo3);
	    		 context = this;
	    		 
	    		 if(servicename.equals("KSHETRA PANCHAYAT"))
	     		   combo.setText("SELECT BLOCK WARD NO");
	     		  else
	     		  {
	     		     combo.setText("SELECT PANCHAYAT NAME");
	     		  }
	    	}
	    		 
	    		 
	    		// Looked up in whichever layout was set; spinner3 is only read when the service is
	    		// not ZILA PANCHAYAT.
	    		loginbt = (Button)findViewById(R.id.button1); 
	    		spinner1 = (Spinner) findViewById(R.id.spinner1);
	    		spinner2 = (Spinner) findViewById(R.id.spinner2);
	    		spinner3 = (Spinner) findViewById(R.id.spinner3);
	    		// Only spinner1 is filled here; the selection listeners below fill spinner2 and
	    		// spinner3 as the user picks.
	    		addItemsOnDistrictCombo();
	    		
	    		
	    		loginbt.setOnClickListener(new View.OnClickListener() 
	    		{
	    			@Override
	    			public void onClick(View v) 
	    			{
	    					// Spinner positions serve as codes, with 0 as the placeholder; for
	    					// example, district position 1 and ward position 4 send ward "4".
	    					int dist_cd=spinner1.getSelectedItemPosition();
		    				int blk_cd_or_distward=spinner2.getSelectedItemPosition();
		    				int blk_ward_panchayat=0;
		    				
		    				if(!servicename.equals("ZILA PANCHAYAT"))
		    					blk_ward_panchayat=spinner3.getSelectedItemPosition();
		    				
		    				// The header view is looked up on each click so that onPostExecute can
		    				// write to it.
		    				tv=(TextView)findViewById(R.id.result_view);
		    				activity = (Activity) mContext;
		    				
		    				
		    				// Checks run in order, so only the first missing choice is reported.
		    				// For ZILA PANCHAYAT the third value stays 0, and the last two checks
		    				// skip because the name does not match.
		    				if(dist_cd==0)
		    					{
		    					   Toast.makeText(getBaseContext(), "PLZ SELECT DISTRCIT",Toast.LENGTH_LONG).show();
		    					}
		    				else if(blk_cd_or_distward==0 &&servicename.equals("ZILA PANCHAYAT"))
		    				{
		    					Toast.makeText(getBaseContext(), "PLZ SELECT DISTRICT WARD NO",Toast.LENGTH_LONG).show();
		    				}
		    				else if(blk_cd_or_distward==0)
		    				{
		    					Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK NAME",Toast.LENGTH_LONG).show();
		    				}
		    				else if(blk_ward_panchayat==0 && servicename.equals("KSHETRA PANCHAYAT"))
		    				{
		    					Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK WARD NO",Toast.LENGTH_LONG).show();
		    				}
		    				else if(blk_ward_panchayat==0 && servicename.equals("GRAM PANCHAYAT"))
		    				{
		    					Toast.makeText(getBaseContext(), "PLZ SELECT PANCHAYAT NAME",Toast.LENGTH_LONG).show();
		    				}
		    				else
		    				{
		    					// resultdesc restarts here from the spinner labels; onPostExecute
		    					// appends the reply's first segment to it.
		    					resultdesc="";
		    					String distc=String.valueOf(dist_cd).trim();
		    					String panchayat_cd=String.valueOf(blk_ward_panchayat).trim();
		    					String query;
		    					if(servicename.equals("ZILA PANCHAYAT"))
		    					{
		    					    String ward=String.valueOf(blk_cd_or_distward).trim();
		    					    query="SELECT CANDNAME,FATHNAME,CANDSYM,WINNER from DISTRICTCAND where DISTID = '"+distc+"' and DISTWARD = '"+ward+"'";
		    					    resultdesc="DISTRICT: "+spinner1.getSelectedItem().toString()+"\nDIST WARD: "+spinner2.getSelectedItem().toString();
		    					    System.out.println("query="+query);
		    					    
		    					    // doInBackground reads these fields later on another thread,
		    					    // so they must be assigned before execute is called.
		    					    distcd=String.valueOf(distc);
		    					    distward=String.valueOf(ward);
		    					 }
		    					 else if(servicename.equals("KSHETRA PANCHAYAT"))
		    					 {
		    					    String block_cd=String.valueOf(blockno).trim();
		    					    query="SELECT CANDNAME,FATHNAME,CANDSYM,WINNER from BLOCK_CAND where DISTID='"+distc+"' AND BLOCKID='"+blockno+"' AND BLOCKWARD='"+panchayat_cd+"'";
		    					    resultdesc="DISTRICT: "+spinner1.getSelectedItem().toString()+"\nBLOCK NAME: "+spinner2.getSelectedItem().toString()+"\nBLOCK WARD: "+spinner3.getSelectedItem().toString();
		    					    
		    					    distcd=String.valueOf(distc);
		    					    // blockcd comes from blockno, which the spinner2 listener
		    					    // sets, not directly from the spinner2 position.
		    					    blockcd=String.valueOf(blockno);
		    					    distward=String.valueOf(panchayat_cd);
		    					 }
		    					 else
		    					 {
		    					    query="SELECT CANDNAME,FATHNAME,CANDSYM,WINNER from PANCHAYATPRADHAN where DISTID='"+distc+"' AND BLOCKID='"+blockno+"' AND PANID='"+panchayat_cd+"'";
		    					    resultdesc="DISTRICT: "+spinner1.getSelectedItem().toString()+"\nBLOCK NAME: "+spinner2.getSelectedItem().toString()+"\nPANCHAYAT NAME: "+spinner3.getSelectedItem().toString();
		    					    
		    					    distcd=String.valueOf(distc);
		    					    blockcd=String.valueOf(blockno);
		    					    distward=String.valueOf(panchayat_cd);
		    					 }
		    					// The argument reaches doInBackground as urls[0]; the request
		    					// content itself comes from the fields set above.
		    					new AccessWebServiceTask().execute(distcd);
	    	    				loginbt.setEnabled(true);
		    				}
	    				
	    			} 

         				
	    			
	    			
			});
    			
	    		// Any real district choice loads lists for district code 13, whatever the
	    		// position; position 0 only shows a prompt.
	    		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		    		{
		    			@Override
		    			public void onItemSelected(AdapterView<?> arg0,View arg1, int position, long id) 
		    			{
		    				
		    				if(position==0)
		    				{
		    					Toast.makeText(getBaseContext(), "SELECT DISTRICT", Toast.LENGTH_LONG).show();
		    				}
		    				else
		    				{
		    					int j=13;
		    					if(servicename.equals("ZILA PANCHAYAT"))
		    					{
		    						addItemsOnCombo2_wardno_latest(j);
		    					}
		    					else
		    					{
		    						addItemsOnCombo2_block(j);
		    					}
		    				}
		    			}
		    			@Override
		    			public void onNothingSelected(AdapterView<?> arg0) {
		    										
		    			}
		    		});
				
		    		// A block choice refills spinner3 for the block and gram services; ZILA
		    		// PANCHAYAT has no third step.
		    		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		    		{
		    			@Override
		    			public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
		    					int position, long id) {
		    				if(position==0)
		    				{
		    					Toast.makeText(getBaseContext(), "SELECT DISTRICT", Toast.LENGTH_LONG).show();
		    				}
		    				else
		    				{
		    					
		    					if(servicename.equals("KSHETRA PANCHAYAT"))
		    						addItemsOnCombo3_blkward_latest(position);
		    					
		    					if(servicename.equals("GRAM PANCHAYAT"))
		    						addItemsOnCombo3_panchayat_latest(position);
		    				}
		    			}
		    			@Override
		    			public void onNothingSelected(AdapterView<?> parentView) {

		    			}
		    		});
	    		
	    }
	 
	 
	 /**
	  * Replaces the list adapter so that row i pairs appArray[i] with imagearr[i]; onPostExecute
	  * builds both arrays with equal lengths.
	  */
	 public void display(String[] appArray,Integer[] imagearr)
	    {
		CustomArrayAdapter adapter1 = new CustomArrayAdapter(context,appArray,imagearr);
		setListAdapter(adapter1);
	   }
	 
	 	/**
	 	 * Loads the selected block's wards from the database into spinner3. blockno is the
	 	 * spinner2 position plus 89, so position 3 gives 92, which the click handler later sends
	 	 * as block_cd.
	 	 */
	 	public void addItemsOnCombo3_blkward_latest(int k)
	    {
	    	 spinner3 = (Spinner) findViewById(R.id.spinner3);
	    	 int j=spinner2.getSelectedItemPosition();
	    	 
		     String dist="13";
		     
		     blockno=j+89;
		    
	    	 List<String> list1 = dh.getBlockwardNo(String.valueOf(dist),String.valueOf(blockno));
	    	 
	    	//create an ArrayAdaptar from the String Array
	    	 ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
	    	            android.R.layout.simple_spinner_item, list1);
	    	// Drop down layout style - list view with radio button
				dataAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// attaching data adapter to spinner
				spinner3.setAdapter(dataAdapter);
	    }
	 
	 	
	 	
	 	 //district wise combo
	 	public void addItemsOnCombo2_wardno_latest(int k)
	    {
	    	 // Loads district k's ward list from the database into spinner2; the click handler
	    	 // sends the chosen position, not the label, as the ward.
	    	 spinner2 = (Spinner) findViewById(R.id.spinner2);
	    	 
	    	  List<String> list1 = dh.getdistwardNo(String.valueOf(k));
	    	
	    	//create an ArrayAdaptar from the String Array
	    	 ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
	    	            android.R.layout.simple_spinner_item, list1);
	    	// Drop down layout style - list view with radio button
				dataAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// attaching data adapter to spinner
				spinner2.setAdapter(dataAdapter);
			
	    	
	    }
	 
	 
	   /**
	    * Fills spinner1 from dist_hindi in array order; element 0 sits at position 0, which the
	    * click handler treats as no district.
	    */
	   public void addItemsOnDistrictCombo()
	   {
		   spinner1 = (Spinner) findViewById(R.id.spinner1);
		   final List<String> list = new ArrayList<String>();
		   
		   String[] sub = PanchayatArrayEnglish.dist_hindi;
		   for(int k=0;k<sub.length;k++)
		   {
			   list.add(sub[k]);
		   }
		   
		   //create an ArrayAdaptar from the String Array
		   	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
		   				android.R.layout.simple_spinner_item, list);
		   // Drop down layout style - list view with radio button
		   dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		   // attaching data adapter to spinner
		   spinner1.setAdapter(dataAdapter);
		}
	 
	 
/**
 * Fills spinner2 with a placeholder followed by row k-1 of array_blocknames, so k must be at least
 * 1. With k 13, row 12 is used and its first name lands at position 1.
 */
public void addItemsOnCombo2_block(int k)
{
	 spinner2 = (Spinner) findViewById(R.id.spinner2);
	 
	  final List<String> list = new ArrayList<String>();
	  String[] sub = PanchayatArrayEnglish.array_blocknames[k-1];
	  
	 
	  list.add("ब्लॉक चुनिये");
	  for(int j=0;j<sub.length;j++)
	  {
		   list.add(sub[j]);
	  }
	  
	  
	  
	//create an ArrayAdaptar from the String Array
	 ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
	            android.R.layout.simple_spinner_item, list);
	// Drop down layout style - list view with radio button
	 dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
	spinner2.setAdapter(dataAdapter);
	
}

/**
 * Builds spinner2 from a placeholder and the numbers 1..n, where n is noofdistwart[k-1], so each
 * position equals its ward number; n of 3 gives placeholder, 1, 2, 3.
 */
public void addItemsOnCombo2_wardno(int k)
{
	 spinner2 = (Spinner) findViewById(R.id.spinner2);
	  final List<String> list = new ArrayList<String>();
	  
	  int[] sub = PanchayatArrayEnglish.noofdistwart;
	  
	  
	  int noofward=sub[k-1];
	  list.add("जिला वार्ड चुनिये");
	  for(int j=1;j<=noofward;j++)
	  {
		   list.add(""+String.valueOf(j));
	  }
	 
	  
	//create an ArrayAdaptar from the String Array
	 ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
	            android.R.layout.simple_spinner_item, list);
	// Drop down layout style - list view with radio button
	 dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
	spinner2.setAdapter(dataAdapter);
}


/**
 * Derives blockno as the district offset noofblock_district[distpos-1] plus the block position,
 * then lists wards 1..noofblkward[blockno-1]. A district position of 0 indexes -1 and throws. For
 * example, offset 10 and block position 2 give blockno 12, which reads index 11.
 */
public void addItemsOnCombo3_blkward(int k)
{
	 spinner3 = (Spinner) findViewById(R.id.spinner3);
	 int distpos=spinner1.getSelectedItemPosition();
	 int j=spinner2.getSelectedItemPosition();
	  final List<String> list = new ArrayList<String>();
	  
	  int[] sub1 = PanchayatArrayEnglish.noofblock_district;
	  
	  blockno=sub1[distpos-1]+j;
	  list.add("ब्लॉक वार्ड चुनिये");
	  
	  int noofward=PanchayatArrayEnglish.noofblkward[blockno-1];
	  System.out.println("no of ward"+noofward);
	  for(int j1=1;j1<=noofward;j1++)
	  {
		   list.add(String.valueOf(j1));
	  }
	  	
	//create an ArrayAdaptar from the String Array
	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
	   android.R.layout.simple_spinner_item, list);
	// Drop down layout style - list view with radio button
	 dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
	 spinner3.setAdapter(dataAdapter);
}

/**
 * Uses the same blockno derivation as addItemsOnCombo3_blkward, but indexes array_panchayat by
 * blockno itself and lists its names after a placeholder.
 */
public void addItemsOnCombo3_panchayat(int position)
{
	  int distpos=spinner1.getSelectedItemPosition();
	  int j=spinner2.getSelectedItemPosition();
	  
	  int[] sub1 = PanchayatArrayEnglish.noofblock_district;
	  blockno=sub1[distpos-1]+j;
	  spinner3 = (Spinner) findViewById(R.id.spinner3);
	  final List<String> list = new ArrayList<String>();
	  String[] sub = PanchayatArrayEnglish.array_panchayat[blockno];
	 
	  list.add("पंचायत चुनिये");
	  for(int z=0;z<sub.length;z++)
	  {
		   list.add(sub[z]);
	  }
	//create an ArrayAdaptar from the String Array
	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
	            android.R.layout.simple_spinner_item, list);
	// Drop down layout style - list view with radio button
	  dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
	spinner3.setAdapter(dataAdapter);
	
}


/**
 * Loads the selected block's panchayat names from the database into spinner3. The district id
 * passed is the spinner1 position, while blockno is the spinner2 position plus 89, as in the
 * block-ward filler.
 */
public void addItemsOnCombo3_panchayat_latest(int position)
{
	//for taking item location
	int distpos=spinner1.getSelectedItemPosition();
	int j=spinner2.getSelectedItemPosition();
	
    
    blockno=j+89;
    
	spinner3 = (Spinner) findViewById(R.id.spinner3);
	
	List<String> list = new ArrayList<String>();
	
	list=dh.getPanchayat(String.valueOf(distpos), String.valueOf(blockno));
	
	//create an ArrayAdaptar from the String Array
	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
	            android.R.layout.simple_spinner_item, list);
	// Drop down layout style - list view with radio button
	  dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
	spinner3.setAdapter(dataAdapter);
	
}	


	    @Override
	    protected void onDestroy() {
	    		// Dismisses a dialog still referenced when the activity is destroyed, so it does
	    		// not outlive its window; pd is set in onPreExecute.
	    		if (pd != null) {
					pd.dismiss();
					loginbt.setEnabled(true);					
				}
	    	super.onDestroy();
	    }
	    
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	   	
	    
	    /**
	     * Inner non-static task, so it reads the activity's fields: onPreExecute and onPostExecute
	     * run on the UI thread, and doInBackground runs on a worker thread.
	     */
	    public class AccessWebServiceTask extends AsyncTask<String, Void, String> {
	         
	        protected void background_FunctionCall()
	        {
	         }
	        
	        /**
	         * Picks the request by service name, and any name other than the zila and kshetra ones
	         * gets the pradhan request. Every request method returns non-null text, so
	         * onPostExecute can call endsWith without a check.
	         */
	        @Override
	        protected String doInBackground(String... urls) 
	        {
	        	if(servicename.equals("ZILA PANCHAYAT"))
	            return soaprequest_panchayatResult_zila(urls[0]);
	        	else if(servicename.equals("KSHETRA PANCHAYAT"))
	        		return soaprequest_panchayatResult_KSHETRA(urls[0]);
	        	else
	        	    return soaprequest_panchayatResult_pradhan(urls[0]);
	        }
	         
	        @Override
	        protected void onPostExecute(String result) 
	        {
	        	if (pd != null) {
					pd.dismiss();
					loginbt.setEnabled(true);
				}
	        	 imageArry.clear();
	        	 list2.clear();
	        	  // String.split drops trailing empty strings, so appending "--" when it is
	        	  // missing adds no empty segment; "OK" becomes "OK--" and still splits to ["OK"].
	        	  boolean checkcomma=result.endsWith("--");
	        		String[] resultarr;
	        		if(!checkcomma)
	        		{
	        			   result=result+"--";
	        		} 
	        	
	        		// Example: "Done--A,B--C,D" gives ["Done", "A,B", "C,D"]. Only "--" splits, so a
	        		// '-' inside a name stays.
	        		resultarr = result.split("--");
	        		
	        		String retvalcom="";
	     
	        		// The first segment is status text that becomes the toast and is appended to
	        		// the header; every later segment is one record row.
	        		int i=1;
	        		for(String retval:resultarr)
	        		{
	        			if(i==1){
	        				resulttoast=retval;
	        				resultdesc=resultdesc+"\n"+retval;
	        			     i++;
	        			}
	        			else
	        			{
	// Commas separate a record's fields, and each field goes on its own line in the row; "A,B"
	// becomes "A\nB\n".
	String[] resultcompo = SplitUsingTokenizer(retval,",");
	            retvalcom="";
	            for(String retvalcompo:resultcompo)
	            {
		    
	                  retvalcom=retvalcom+retvalcompo+"\n";
	            
	                  
	            }
	                  imageArry.add(retvalcom);
	                  // One drawable id per row keeps list2 the same length as imageArry for
	                  // display.
	                  list2.add(R.drawable.search1);
	     } 
	        	}
	     System.out.println("Size of arraylist"+imageArry.size());
	                 String appArray[]=imageArry.toArray(new String[imageArry.size()]);
	                 Integer[] imagearr=list2.toArray(new Integer[list2.size()]);
	                 
			        	// tv was looked up by the click handler that started this task.
			        	tv.setText(resultdesc);
			           display(appArray,imagearr);
			        	// For the fixed error texts, which contain no "--", the whole reply
			        	// becomes the toast and the list is left empty.
			        	Toast.makeText(getBaseContext(),resulttoast,Toast.LENGTH_LONG).show();
			        	
	   
	        }
	   
	    	@Override
	    	protected void onPreExecute() {
	    		// Uses the context set in onCreate; being non-cancelable and indeterminate, it
	    		// stays up until onPostExecute or onDestroy dismisses it.
	    		pd = new ProgressDialog(context);
	    	    pd.setTitle("Processing...");
	    	    pd.setMessage("Please wait.");
	    	    pd.setCancelable(false);
	    	    pd.setIndeterminate(true);
	    	    pd.show();			
	    	}
	    	
	    }
}
