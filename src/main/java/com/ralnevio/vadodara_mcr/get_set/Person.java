/*
 * Holds one location record for the Google Maps clustering utility. A Person is a ClusterItem
 * whose position, title and icon are copied from the MarkerOptions given to its constructor, so a
 * cluster manager can place and label it. Each record kind has its own group of fields, marked by
 * a prefix such as am_, hs_, ta_, ju_, bu_, no_, not_, tadi_, atm_ or ndps_. Every constructor
 * except the empty one fills just one group plus the shared check string and leaves the other
 * groups null. Callers choose the kind through the constructor's parameter count and types, then
 * read the group back through plain getters.
 */
package com.ralnevio.vadodara_mcr.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

/**
 * The ClusterItem contract is met by getPosition, getTitle and getSnippet near the end of the
 * class, which return mPosition, name and twitterHandle. Everything else is record data that the
 * clustering code does not read.
 */
public class Person implements ClusterItem {
	
	
	/**
	 * Filled only by the constructor that takes nine Strings after MarkerOptions. This group
	 * shares the no_ prefix with the group starting at no_NotoriyasCheckId, but the two keep
	 * separate fields: this group's image and station go into not_Image1 and
	 * not_PoliceStationName, while the other group's go into no_Image1 and no_PoliceStationName.
	 */
	public String no_NastaFarataCheck_Id;
	public 	String no_Name;
	public  String no_Address;
	public	String not_Image1;
	public	String not_PoliceStationName;
	
    /**
     * Final, so it is assigned exactly once by whichever constructor runs and has no setter. A
     * Person built with the empty constructor keeps a null position for its whole life.
     */
    private final LatLng mPosition;
    /**
     * Copied from markerOptions.getIcon() by every MarkerOptions constructor. setIcon can replace
     * it later.
     */
    private BitmapDescriptor icon;
    /**
     * No constructor writes this descriptor, so it stays null until setNdps_icona is called. The
     * NDPS constructor stores its icon argument as the String ndps_icon instead.
     */
    private BitmapDescriptor ndps_icona;
    
    /**
     * Serves both as getName and as the ClusterItem title, so setName also changes what getTitle
     * returns.
     */
    private String name;
    /**
     * Backs getSnippet. Only the MCR constructor fills it, from markerOptions.getSnippet(), so
     * every other kind has a null snippet unless setTwitterHandle is called.
     */
    private String twitterHandle;
	/**
	 * The MCR group, filled only by the constructor that takes ten Strings after MarkerOptions.
	 */
	private String MCRCheckId;
	private String Criminal_name;
	private String Criminal_address;
	private String Local_MOB_no;
	private String District_MOB_no;
	private String Sub_MO;
	private String MO;
	private String PoliceStationName;
	private String Image1;

	/**
	 * The am_ group, filled only by the constructor that takes eleven Strings after MarkerOptions.
	 */
	private String am_ArmedDetailsCheckId;
	private String am_ArmedLicence;
	private String am_Name;
	private String am_Address;
	private String am_ContactNumber;
	private String am_ArmesNumber;
	private String am_ArmesDetail;
	private String am_PoliceStationName;
	private String am_Image1;
	/**
	 * The atm_ group, filled only by the five-String constructor. Its station name is declared
	 * further down, after its accessors; Java fields are visible to every method regardless of
	 * where they are declared.
	 */
	private String atmId;
	private String atm_Name;
	private String atm_Address;
	
	//TadiPar Section
	private String tadi_TadiparId;
	/**
	 * Filled, with the rest of the tadi_ group, only by the constructor that takes twelve Strings
	 * after MarkerOptions.
	 */
	private String tadi_TadiparName;
	private String tadi_TadiparAddress;
	private String tadi_Image1;	
	private String tadi_PoliceStationName;
	private String tadi_Section;
	private String tadi_Tadipar_EndDate;
	private String tadi_Tadipar_No_Date;
	private String tadi_Tadipar_StartDate;
	/**
	 * Apart from position, icon and title, this is the only field that every MarkerOptions
	 * constructor writes, whatever the record kind.
	 */
	private String check;
	 /**
	  * The ta_ group, filled only by the six-String constructor. TaporiCheckId is capitalised
	  * differently from the other ta_ fields, and its setter assigns it without this.
	  */
	 private String TaporiCheckId; 
	 private String ta_Name; 
	 private String ta_Address;
	 private String ta_Image1;
	 private String ta_PoliceStationName;

	/**
	 * The hs_ group, filled only by the constructor that takes eight Strings after MarkerOptions.
	 */
	private String hs_HistorySheetDetailsId;
	private String hs_HistorySheetId;
	private String hs_AccusedName_Address;
	private String hs_Remarks;
	private String hs_PoliceStationId;
	private String hs_PoliceStationName;
	private String hs_Image1;
	 /**
	  * Public, like the ju_ and no_ fields, so other classes can write them directly. The matching
	  * setters do nothing more than assign, so the two ways of writing give the same result.
	  */
	 public String bu_Prohi_bootlaggersCheckId,bu_Accuse_Name,bu_Address,bu_Image1,bu_PoliceStationName; 
	 
	 /**
	  * The ju_ group, filled only by the constructor that takes seven Strings after MarkerOptions.
	  */
	 public String ju_JugariId, ju_Accuse_Name, ju_Address, ju_Image1, ju_PoliceStationName;

	 /**
	  * These fields have package access, so other classes in the get_set package can reach them
	  * without the getters.
	  */
	 String ndps_id,ndps_Name,ndps_Address,ndps_PoliceStationName,ndps_icon;

	 /**
	  * The Notoriyas group, filled only by the constructor that takes seven Strings and an int.
	  * Its station and image go into no_PoliceStationName and no_Image1, not into the not_ fields
	  * used by the NastaFarata group.
	  */
	 public String no_NotoriyasCheckId;
	 public String no_PoliceStationName;
	 public String no_AropiName_Address;
	 public String no_GunhaRegisterNumber;
	 public String no_Remarks;
	 public String no_Image1;


	 public String getAtmId() {
		 return atmId;
	 }

	 public void setAtmId(String atmId) {
		 this.atmId = atmId;
	 }

	 public String getAtm_Name() {
		 return atm_Name;
	 }

	 public void setAtm_Name(String atm_Name) {
		 this.atm_Name = atm_Name;
	 }

	 public String getAtm_Address() {
		 return atm_Address;
	 }

	 public void setAtm_Address(String atm_Address) {
		 this.atm_Address = atm_Address;
	 }

	 public String getAtm_PoliceStationName() {
		 return atm_PoliceStationName;
	 }

	 public void setAtm_PoliceStationName(String atm_PoliceStationName) {
		 this.atm_PoliceStationName = atm_PoliceStationName;
	 }
	/**
	 * The backing field for the two ATM accessors just above. Its position after them does not
	 * affect how they compile or behave.
	 */
	private String atm_PoliceStationName;


	 public String getTadi_TadiparId() {
		 return tadi_TadiparId;
	 }

	 public void setTadi_TadiparId(String tadi_TadiparId) {
		 this.tadi_TadiparId = tadi_TadiparId;
	 }

	 public String getTadi_TadiparName() {
		 return tadi_TadiparName;
	 }

	 public void setTadi_TadiparName(String tadi_TadiparName) {
		 this.tadi_TadiparName = tadi_TadiparName;
	 }

	 public String getTadi_TadiparAddress() {
		 return tadi_TadiparAddress;
	 }

	 public void setTadi_TadiparAddress(String tadi_TadiparAddress) {
		 this.tadi_TadiparAddress = tadi_TadiparAddress;
	 }

	 public String getTadi_Image1() {
		 return tadi_Image1;
	 }

	 public void setTadi_Image1(String tadi_Image1) {
		 this.tadi_Image1 = tadi_Image1;
	 }

	 public String getTadi_Section() {
		 return tadi_Section;
	 }

	 public void setTadi_Section(String tadi_Section) {
		 this.tadi_Section = tadi_Section;
	 }

	 public String getTadi_Tadipar_EndDate() {
		 return tadi_Tadipar_EndDate;
	 }

	 public void setTadi_Tadipar_EndDate(String tadi_Tadipar_EndDate) {
		 this.tadi_Tadipar_EndDate = tadi_Tadipar_EndDate;
	 }

	 public String getTadi_Tadipar_No_Date() {
		 return tadi_Tadipar_No_Date;
	 }

	 public void setTadi_Tadipar_No_Date(String tadi_Tadipar_No_Date) {
		 this.tadi_Tadipar_No_Date = tadi_Tadipar_No_Date;
	 }

	 public String getTadi_Tadipar_StartDate() {
		 return tadi_Tadipar_StartDate;
	 }

	 public void setTadi_Tadipar_StartDate(String tadi_Tadipar_StartDate) {
		 this.tadi_Tadipar_StartDate = tadi_Tadipar_StartDate;
	 }

	 public String getTadi_PoliceStationName() {
		 return tadi_PoliceStationName;
	 }

	 public void setTadi_PoliceStationName(String tadi_PoliceStationName) {
		 this.tadi_PoliceStationName = tadi_PoliceStationName;
	 }

	 public String getTaporiCheckId() {
		 return TaporiCheckId;
	 }

	 public void setTaporiCheckId(String taporiCheckId) {
		 TaporiCheckId = taporiCheckId;
	 }

	 public String getTa_Name() {
		 return ta_Name;
	 }

	 public void setTa_Name(String ta_Name) {
		 this.ta_Name = ta_Name;
	 }

	 public String getTa_Address() {
		 return ta_Address;
	 }

	 public void setTa_Address(String ta_Address) {
		 this.ta_Address = ta_Address;
	 }

	 public String getTa_Image1() {
		 return ta_Image1;
	 }

	 public void setTa_Image1(String ta_Image1) {
		 this.ta_Image1 = ta_Image1;
	 }

	 public String getTa_PoliceStationName() {
		 return ta_PoliceStationName;
	 }

	 public void setTa_PoliceStationName(String ta_PoliceStationName) {
		 this.ta_PoliceStationName = ta_PoliceStationName;
	 }


	 public String getAm_ArmedDetailsCheckId() {
		 return am_ArmedDetailsCheckId;
	 }

	 public void setAm_ArmedDetailsCheckId(String am_ArmedDetailsCheckId) {
		 this.am_ArmedDetailsCheckId = am_ArmedDetailsCheckId;
	 }

	 public String getAm_ArmedLicence() {
		 return am_ArmedLicence;
	 }

	 public void setAm_ArmedLicence(String am_ArmedLicence) {
		 this.am_ArmedLicence = am_ArmedLicence;
	 }

	 public String getAm_Name() {
		 return am_Name;
	 }

	 public void setAm_Name(String am_Name) {
		 this.am_Name = am_Name;
	 }

	 public String getAm_Address() {
		 return am_Address;
	 }

	 public void setAm_Address(String am_Address) {
		 this.am_Address = am_Address;
	 }

	 public String getAm_ContactNumber() {
		 return am_ContactNumber;
	 }

	 public void setAm_ContactNumber(String am_ContactNumber) {
		 this.am_ContactNumber = am_ContactNumber;
	 }

	 public String getAm_ArmesNumber() {
		 return am_ArmesNumber;
	 }

	 public void setAm_ArmesNumber(String am_ArmesNumber) {
		 this.am_ArmesNumber = am_ArmesNumber;
	 }

	 public String getAm_ArmesDetail() {
		 return am_ArmesDetail;
	 }

	 public void setAm_ArmesDetail(String am_ArmesDetail) {
		 this.am_ArmesDetail = am_ArmesDetail;
	 }

	 public String getAm_PoliceStationName() {
		 return am_PoliceStationName;
	 }

	 public void setAm_PoliceStationName(String am_PoliceStationName) {
		 this.am_PoliceStationName = am_PoliceStationName;
	 }

	 public String getAm_Image1() {
		 return am_Image1;
	 }

	 public void setAm_Image1(String am_Image1) {
		 this.am_Image1 = am_Image1;
	 }

	 public String getImage1() {
		 return Image1;
	 }

	 public void setImage1(String image1) {
		 Image1 = image1;
	 }

	 public String getHs_Image1() {
		 return hs_Image1;
	 }

	 public void setHs_Image1(String hs_Image1) {
		 this.hs_Image1 = hs_Image1;
	 }

	 public String getCheck() {
		 return check;
	 }

	 public void setCheck(String check) {
		 this.check = check;
	 }

	 public String getHs_HistorySheetDetailsId() {
		 return hs_HistorySheetDetailsId;
	 }

	 public void setHs_HistorySheetDetailsId(String hs_HistorySheetDetailsId) {
		 this.hs_HistorySheetDetailsId = hs_HistorySheetDetailsId;
	 }

	 public String getHs_HistorySheetId() {
		 return hs_HistorySheetId;
	 }

	 public void setHs_HistorySheetId(String hs_HistorySheetId) {
		 this.hs_HistorySheetId = hs_HistorySheetId;
	 }

	 public String getHs_AccusedName_Address() {
		 return hs_AccusedName_Address;
	 }

	 public void setHs_AccusedName_Address(String hs_AccusedName_Address) {
		 this.hs_AccusedName_Address = hs_AccusedName_Address;
	 }

	 public String getHs_Remarks() {
		 return hs_Remarks;
	 }

	 public void setHs_Remarks(String hs_Remarks) {
		 this.hs_Remarks = hs_Remarks;
	 }

	 public String getHs_PoliceStationId() {
		 return hs_PoliceStationId;
	 }

	 public void setHs_PoliceStationId(String hs_PoliceStationId) {
		 this.hs_PoliceStationId = hs_PoliceStationId;
	 }

	 public String getHs_PoliceStationName() {
		 return hs_PoliceStationName;
	 }

	 public void setHs_PoliceStationName(String hs_PoliceStationName) {
		 this.hs_PoliceStationName = hs_PoliceStationName;
	 }

	 /**
	  * Returns the same final value as getPosition, so the two are interchangeable.
	  */
	 public LatLng getmPosition() {
		 return mPosition;
	 }
    
    public String getTwitterHandle() {
        return twitterHandle;
    }
    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    public BitmapDescriptor getIcon() {
		return icon;
	}

	public void setIcon(BitmapDescriptor icon) {
		this.icon = icon;
	}

	/**
	 * Returns null unless setNdps_icona has been called, because no constructor assigns this
	 * field.
	 */
	public BitmapDescriptor getNdps_icona() {
		return ndps_icona;
	}

	public void setNdps_icona(BitmapDescriptor ndps_icona) {
		this.ndps_icona = ndps_icona;
	}


	public String getMCRCheckId() {
		return MCRCheckId;
	}

	public void setMCRCheckId(String mCRCheckId) {
		MCRCheckId = mCRCheckId;
	}

	public String getCriminal_name() {
		return Criminal_name;
	}

	public void setCriminal_name(String criminal_name) {
		Criminal_name = criminal_name;
	}

	public String getCriminal_address() {
		return Criminal_address;
	}

	public void setCriminal_address(String criminal_address) {
		Criminal_address = criminal_address;
	}

		public String getNo_NastaFarataCheck_Id() {
			return no_NastaFarataCheck_Id;
		}

		public void setNo_NastaFarataCheck_Id(String no_NastaFarataCheck_Id) {
			this.no_NastaFarataCheck_Id = no_NastaFarataCheck_Id;
		}

		public String getNo_Name() {
			return no_Name;
		}

		public void setNo_Name(String no_Name) {
			this.no_Name = no_Name;
		}

		public String getNo_Address() {
			return no_Address;
		}

		public void setNo_Address(String no_Address) {
			this.no_Address = no_Address;
		}

		public String getNot_Image1() {
			return not_Image1;
		}

		public void setNot_Image1(String not_Image1) {
			this.not_Image1 = not_Image1;
		}

		public String getNot_PoliceStationName() {
			return not_PoliceStationName;
		}

		public void setNot_PoliceStationName(String not_PoliceStationName) {
			this.not_PoliceStationName = not_PoliceStationName;
		}

		

		 public String getLocal_MOB_no() {
			return Local_MOB_no;
		}

		public void setLocal_MOB_no(String local_MOB_no) {
			Local_MOB_no = local_MOB_no;
		}

		public String getDistrict_MOB_no() {
			return District_MOB_no;
		}

		public void setDistrict_MOB_no(String district_MOB_no) {
			District_MOB_no = district_MOB_no;
		}

		public String getSub_MO() {
			return Sub_MO;
		}

		public void setSub_MO(String sub_MO) {
			Sub_MO = sub_MO;
		}

		public String getMO() {
			return MO;
		}

		public void setMO(String mO) {
			MO = mO;
		}

		public String getPoliceStationName() {
			return PoliceStationName;
		}

		public void setPoliceStationName(String policeStationName) {
			PoliceStationName = policeStationName;
		}

		/**
		 * The MCR constructor takes ten Strings after MarkerOptions, with check ninth and image
		 * last. It is the only constructor that copies the marker snippet, so only MCR records
		 * have a non-null getSnippet() from the start.
		 */
		public Person(MarkerOptions markerOptions, String mCRCheckId, String criminal_name,
			String criminal_address, String local_MOB_no, String district_MOB_no, String sub_MO,
			String mO, String policeStationName, String check, String image1) {

		// As in every constructor here, a null markerOptions throws a NullPointerException on this
		// first call, before any field is set.
		mPosition = markerOptions.getPosition();
		name = markerOptions.getTitle();
		// Copying the snippet here is what makes getSnippet useful for this kind; the other
		// constructors skip this step.
		twitterHandle = markerOptions.getSnippet();
		icon = markerOptions.getIcon();
		MCRCheckId = mCRCheckId;
		Criminal_name = criminal_name;
		Criminal_address = criminal_address;
		Local_MOB_no = local_MOB_no;
		District_MOB_no = district_MOB_no;
		Sub_MO = sub_MO;
		MO = mO;
		PoliceStationName = policeStationName;
			this.check = check;
			Image1 = image1;
	}

		 /**
		  * Takes eight Strings after MarkerOptions, with check eighth. It stays distinct from the
		  * Notoriyas constructor because that one ends in an int: seven Strings plus an int is not
		  * eight Strings.
		  */
		 public Person(MarkerOptions markerOptions,String hs_HistorySheetDetailsId,String hs_HistorySheetId,String hs_AccusedName_Address,String hs_Remarks,String hs_PoliceStationId,String hs_PoliceStationName,  String check,String hs_Image1){

			 mPosition=markerOptions.getPosition();
			 icon=markerOptions.getIcon();
			 name=markerOptions.getTitle();

			 this.hs_HistorySheetDetailsId=hs_HistorySheetDetailsId;
			 this.hs_HistorySheetId=hs_HistorySheetId;
			 this.hs_AccusedName_Address=hs_AccusedName_Address;
			 this.hs_Remarks=hs_Remarks;
			 this.hs_PoliceStationId=hs_PoliceStationId;
			 this.hs_PoliceStationName=hs_PoliceStationName;
			 this.check=check;
			 this.hs_Image1=hs_Image1;
		 }

		 /**
		  * Takes eleven Strings, with check tenth, am_Image1 eleventh and amnumber last. amnumber
		  * is not stored, so the armed group has no field for it.
		  */
		 public Person(MarkerOptions markerOptions,String am_ArmedDetailsCheckId,String am_ArmedLicence,String am_Name,
					   String am_Address,
					   String am_ContactNumber,
					   String am_ArmesNumber,
					   String am_ArmesDetail,
					   String am_PoliceStationName, String check, String am_Image1, String amnumber){

			 mPosition=markerOptions.getPosition();
			 icon=markerOptions.getIcon();
			 name=markerOptions.getTitle();

			 this.am_ArmedDetailsCheckId=am_ArmedDetailsCheckId;
			 this.am_ArmedLicence=am_ArmedLicence;
			 this.am_Name=am_Name;
			 this.am_Address=am_Address;
			 this.am_ContactNumber=am_ContactNumber;
			 this.am_ArmesNumber=am_ArmesNumber;
			 this.am_ArmesDetail=am_ArmesDetail;
			 this.am_PoliceStationName=am_PoliceStationName;
			 this.check=check;
			 this.am_Image1=am_Image1;
		 }


		 /**
		  * Takes six Strings, with check last. Several other constructors are shaped so that they
		  * never collide with this six-String signature.
		  */
		 public Person(MarkerOptions markerOptions, String TaporiCheckId, String ta_Name, String ta_Address, String ta_Image1, String ta_PoliceStationName, String check) {

			 mPosition = markerOptions.getPosition();
			 icon = markerOptions.getIcon();
			 name=markerOptions.getTitle();
			 this.TaporiCheckId=TaporiCheckId;
			 this.ta_Name=ta_Name;
			 this.ta_Address=ta_Address;
			 this.ta_Image1=ta_Image1;
			 this.ta_PoliceStationName=ta_PoliceStationName;
			 this.check=check;
		}

		/**
		 * Takes seven Strings, with check sixth. check1 is not stored; dropping it would leave six
		 * Strings, the same signature as the Tapori constructor above, and the class would no
		 * longer compile.
		 */
		public Person(MarkerOptions markerOptions, String ju_JugariId, String ju_Accuse_Name, String ju_Address, String ju_Image1, String ju_PoliceStationName, String check, String check1) {
			mPosition = markerOptions.getPosition();
			icon = markerOptions.getIcon();
			name = markerOptions.getTitle();
			this.ju_JugariId = ju_JugariId;
			this.ju_Accuse_Name = ju_Accuse_Name;
			this.ju_Address = ju_Address;
			this.ju_Image1 = ju_Image1;
			this.ju_PoliceStationName = ju_PoliceStationName;
			this.check = check;
		}

	/**
	 * Takes six Strings and an int. The int is not stored, but without it the signature would be
	 * six Strings and collide with the Tapori constructor. Changing the int to a String would
	 * instead collide with the seven-String Jugari constructor.
	 */
	public Person(MarkerOptions markerOptions, String bu_Prohi_bootlaggersCheckId, String bu_Accuse_Name, String bu_Address, String bu_Image1, String bu_PoliceStationName, String check, int check1) {
		mPosition = markerOptions.getPosition();
		icon = markerOptions.getIcon();
		name = markerOptions.getTitle();
		this.bu_Prohi_bootlaggersCheckId = bu_Prohi_bootlaggersCheckId;
		this.bu_Accuse_Name = bu_Accuse_Name;
		this.bu_Address = bu_Address;
		this.bu_Image1 = bu_Image1;
		this.bu_PoliceStationName = bu_PoliceStationName;
		this.check = check;
	}

	/**
	 * Parameter order differs from field order: id, register number, name and address, image,
	 * station, check, remarks, then an int that is not stored. Without that int the signature
	 * would be seven Strings and collide with the Jugari constructor.
	 */
	public Person(MarkerOptions markerOptions, String no_NotoriyasCheckId, String no_GunhaRegisterNumber, String no_AropiName_Address, String no_Image1, String no_PoliceStationName, String check, String no_Remarks, int check1) {
		mPosition = markerOptions.getPosition();
		icon = markerOptions.getIcon();
		name = markerOptions.getTitle();
		this.no_NotoriyasCheckId = no_NotoriyasCheckId;
		this.no_GunhaRegisterNumber = no_GunhaRegisterNumber;
		this.no_AropiName_Address = no_AropiName_Address;
		this.no_Image1 = no_Image1;
		this.no_PoliceStationName = no_PoliceStationName;
		this.check = check;
		this.no_Remarks = no_Remarks;
	}

	/**
	 * Takes nine Strings, with check sixth. ku, gu and parkat are not stored. Removing just one of
	 * them would give eight Strings and collide with the history-sheet constructor.
	 */
	public Person(MarkerOptions markerOptions, String no_NastaFarataCheck_Id, String no_Name, String no_Address, String not_Image1, String not_PoliceStationName, String check, String ku, String gu, String parkat) {

				mPosition=markerOptions.getPosition();
				icon=markerOptions.getIcon();
				name=markerOptions.getTitle();
				this.no_NastaFarataCheck_Id=no_NastaFarataCheck_Id;
				this.no_Name=no_Name;
				this.no_Address=no_Address;
				this.not_Image1=not_Image1;
				this.not_PoliceStationName=not_PoliceStationName;
				this.check=check;


			}

	/**
	 * Takes twelve Strings. After check, the order is section, end date, No_Date, start date, then
	 * police and srno, which are not stored. Callers must pass the three dates in this order,
	 * because all of them are plain Strings and a swap would not be caught at compile time.
	 */
	public Person(MarkerOptions markerOptions, String tadi_TadiparId, String tadi_TadiparName, String tadi_TadiparAddress, String tadi_Image1, String tadi_PoliceStationName, String check, String tadi_Section, String tadi_Tadipar_EndDate, String tadi_Tadipar_No_Date, String tadi_Tadipar_StartDate, String police, String srno) {



		mPosition=markerOptions.getPosition();
		icon=markerOptions.getIcon();
		name=markerOptions.getTitle();

		this.tadi_TadiparId=tadi_TadiparId;
		this.tadi_TadiparName=tadi_TadiparName;
		this.tadi_TadiparAddress=tadi_TadiparAddress;
		this.tadi_Image1=tadi_Image1;
		this.tadi_PoliceStationName=tadi_PoliceStationName;
		this.tadi_Section=tadi_Section;

		this.tadi_Tadipar_EndDate=tadi_Tadipar_EndDate;
		this.tadi_Tadipar_No_Date=tadi_Tadipar_No_Date;
		this.tadi_Tadipar_StartDate=tadi_Tadipar_StartDate;

		this.check=check;


	}

	/**
	 * Takes five Strings, with check last, and fills only the atm_ group.
	 */
	public Person(MarkerOptions markerOptions, String atmId, String atm_Name, String atm_Address, String atm_PoliceStationName, String check) {

				 mPosition=markerOptions.getPosition();
				 icon=markerOptions.getIcon();
				 name=markerOptions.getTitle();

				 this.atmId=atmId;
				 this.atm_Name=atm_Name;
				 this.atm_Address=atm_Address;
				 this.atm_PoliceStationName=atm_PoliceStationName;

				 this.check=check;
			}

	/**
	 * The int in fifth place, which is not stored, separates this constructor from the all-String
	 * ones: four Strings, an int and two Strings matches no other signature. ndps_icon is kept as
	 * text, while the marker's BitmapDescriptor still goes to icon.
	 */
	public Person(MarkerOptions markerOptions, String ndps_id, String ndps_Name, String ndps_Address, String ndps_PoliceStationName, int overload, String ndps_icon, String check) {
		mPosition=markerOptions.getPosition();
		icon=markerOptions.getIcon();
		name=markerOptions.getTitle();

		this.ndps_id=ndps_id;
		this.ndps_Name=ndps_Name;
		this.ndps_Address=ndps_Address;
		this.ndps_icon=ndps_icon;
		this.ndps_PoliceStationName=ndps_PoliceStationName;

		this.check=check;
	}

	public String getNdps_id() {
		return ndps_id;
	}

	public void setNdps_id(String ndps_id) {
		this.ndps_id = ndps_id;
	}

	public String getNdps_Name() {
		return ndps_Name;
	}

	public void setNdps_Name(String ndps_Name) {
		this.ndps_Name = ndps_Name;
	}

	public String getNdps_Address() {
		return ndps_Address;
	}

	public void setNdps_Address(String ndps_Address) {
		this.ndps_Address = ndps_Address;
	}

	public String getNdps_PoliceStationName() {
		return ndps_PoliceStationName;
	}

	public void setNdps_PoliceStationName(String ndps_PoliceStationName) {
		this.ndps_PoliceStationName = ndps_PoliceStationName;
	}

	public String getNdps_icon() {
		return ndps_icon;
	}

	public void setNdps_icon(String ndps_icon) {
		this.ndps_icon = ndps_icon;
	}

	public String getNo_NotoriyasCheckId() {
		return no_NotoriyasCheckId;
	}

	public void setNo_NotoriyasCheckId(String no_NotoriyasCheckId) {
		this.no_NotoriyasCheckId = no_NotoriyasCheckId;
	}

	public String getNo_PoliceStationName() {
		return no_PoliceStationName;
	}

	public void setNo_PoliceStationName(String no_PoliceStationName) {
		this.no_PoliceStationName = no_PoliceStationName;
	}

	public String getNo_AropiName_Address() {
		return no_AropiName_Address;
	}

	public void setNo_AropiName_Address(String no_AropiName_Address) {
		this.no_AropiName_Address = no_AropiName_Address;
	}

	public String getNo_GunhaRegisterNumber() {
		return no_GunhaRegisterNumber;
	}

	public void setNo_GunhaRegisterNumber(String no_GunhaRegisterNumber) {
		this.no_GunhaRegisterNumber = no_GunhaRegisterNumber;
	}

	public String getNo_Remarks() {
		return no_Remarks;
	}

	public void setNo_Remarks(String no_Remarks) {
		this.no_Remarks = no_Remarks;
	}

	public String getNo_Image1() {
		return no_Image1;
	}

	public void setNo_Image1(String no_Image1) {
		this.no_Image1 = no_Image1;
	}

	public String getBu_Prohi_bootlaggersCheckId() {
		return bu_Prohi_bootlaggersCheckId;
	}

	public void setBu_Prohi_bootlaggersCheckId(String bu_Prohi_bootlaggersCheckId) {
		this.bu_Prohi_bootlaggersCheckId = bu_Prohi_bootlaggersCheckId;
	}

	public String getBu_PoliceStationName() {
		return bu_PoliceStationName;
	}

	public void setBu_PoliceStationName(String bu_PoliceStationName) {
		this.bu_PoliceStationName = bu_PoliceStationName;
	}

	public String getBu_Accuse_Name() {
		return bu_Accuse_Name;
	}

	public void setBu_Accuse_Name(String bu_Accuse_Name) {
		this.bu_Accuse_Name = bu_Accuse_Name;
	}

	public String getBu_Address() {
		return bu_Address;
	}

	public void setBu_Address(String bu_Address) {
		this.bu_Address = bu_Address;
	}

	public String getBu_Image1() {
		return bu_Image1;
	}

	public void setBu_Image1(String bu_Image1) {
		this.bu_Image1 = bu_Image1;
	}

	public String getJu_JugariId() {
		return ju_JugariId;
	}

	public void setJu_JugariId(String ju_JugariId) {
		this.ju_JugariId = ju_JugariId;
	}

	public String getJu_Accuse_Name() {
		return ju_Accuse_Name;
	}

	public void setJu_Accuse_Name(String ju_Accuse_Name) {
		this.ju_Accuse_Name = ju_Accuse_Name;
	}

	public String getJu_Address() {
		return ju_Address;
	}

	public void setJu_Address(String ju_Address) {
		this.ju_Address = ju_Address;
	}

	public String getJu_PoliceStationName() {
		return ju_PoliceStationName;
	}

	public void setJu_PoliceStationName(String ju_PoliceStationName) {
		this.ju_PoliceStationName = ju_PoliceStationName;
	}

	public String getJu_Image1() {
		return ju_Image1;
	}

	public void setJu_Image1(String ju_Image1) {
		this.ju_Image1 = ju_Image1;
	}

	/**
	 * Leaves every field null. Because mPosition is final, the position can never be set
	 * afterwards, and getPosition always returns null for such an instance.
	 */
	public Person() {
		mPosition=null;
	}

	/**
	 * Reads the same field as getTitle. For every MarkerOptions constructor it starts out as the
	 * marker's title.
	 */
	public String getName(){
        return name;
    }

    public void setName(String name){
        this.name=name;
    }

    /**
     * The cluster manager places and groups items by this value. It is fixed at construction and
     * is null only for instances made with the empty constructor.
     */
    @Override
    public LatLng getPosition() {
        return mPosition;
    }
    
    @Override
    public String getTitle() {
        return name;
    }
    
    /**
     * Returns the marker snippet for MCR records and null for every other kind unless
     * setTwitterHandle has been called.
     */
    @Override
    public String getSnippet() {
        return twitterHandle;
    }
}
