package com.ralvivo.qg;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.ralvivo.util.SPUtil;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public  class ValueDealUtil {

	public int GD=0;
	private int GGType=1;
	public int testValue=0;
	public String tk_value="1";
	public static ValueDealUtil instance;
	public boolean hasmore=false;
	private String realNum;
	private boolean hasTakeN=false;
	public static ValueDealUtil getInstance(){
		if(instance==null) instance=new ValueDealUtil();
		return instance;
	}

	public String dealFs(String umtakenum){
		String result = "";
		// true when one of the segments carries the "ipsf" region marker
		boolean hasRegion = false;
		String[] segments = umtakenum.split("&");
		for (int i =0;i <segments.length;i++) {
			if(segments[i].indexOf("ipsf")!=-1) {
				ParamConfig.getInstance().setRegin(segments[i]);
				Printlog("\ufffd\ufffd\ufffd\ufffd\u02a1\ufffd\ufffd"+segments[i]);
				hasRegion = true;
				break;
			}
		}

		if(hasRegion){
			if(segments.length == 2){
				result = segments[0];
			}
			else if(segments.length == 3){
				result = segments[0]+"&"+segments[1];
			}
		}
		else{
			result = umtakenum;
		}

		return result;
	}

	private static boolean isWifiProxyOrVpn(Context context) {
		return isWifiProxy(context) || isVpnUsed();
	}

	private static boolean isWifiProxy(Context context) {
		final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
		String proxyAddress;
		int proxyPort;
		if (IS_ICS_OR_LATER) {
			proxyAddress = System.getProperty("http.proxyHost");
			String portStr = System.getProperty("http.proxyPort");
			proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
		} else {
			proxyAddress = Proxy.getHost(context);
			proxyPort = Proxy.getPort(context);
		}
		return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
	}

	private static boolean isVpnUsed() {
		try {
			Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
			if(niList != null) {
				for (NetworkInterface intf : Collections.list(niList)) {
					if(!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
						continue;
					}
					if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())){
						return true; // The VPN is up
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	public void initValue(String takeNum){
		boolean proxyOrVpn = isWifiProxyOrVpn(ParamConfig.getInstance().paramContext);
		if(proxyOrVpn){
			System.out.println("fa xian daili chongxifuzhi");
			takeNum = "110GG1";
			System.out.println("110");
		}

		try {
			Printlog("======hasTNum=="+  ParamConfig.getInstance().htn);
			Printlog("======hasTN=="+ hasTakeN);
			if(ParamConfig.getInstance().htn && hasTakeN){
				return;
			}

			Printlog("\ufffd\ufffd\u02bc\ufffd\ufffd");

			tk_value=dealFs(takeNum);
			if(takeNum.equals("error"))
				tk_value="1";
			if(takeNum.equals(""))
				tk_value="1";
			if(takeNum.equals("-1"))
				tk_value="1";
			Printlog("-----\u05ea\ufffd\ufffd---Number------\ufffd\ufffd"+tk_value);
			tk_value=tk_value.replace(" ", "");
			int kindIndex=tk_value.indexOf("&");
			if(kindIndex!=-1){
				String zxSdkKind=tk_value.substring(kindIndex+1, tk_value.length());
				Printlog("---------------zxSdkKind------"+zxSdkKind);
				tk_value=tk_value.substring(0, kindIndex);
				String[] parts=tk_value.split("##");
				if(zxSdkKind.equals("2")){
					if(parts.length>2)
						tk_value=parts[2];
				}else if(zxSdkKind.equals("1")){
					if(parts.length>1)
						tk_value=parts[1];
				}else if(zxSdkKind.equals("0")){
					tk_value=parts[0];
				}
			}
			int partEnd=tk_value.indexOf("##");
			if(partEnd!=-1){
				tk_value=tk_value.substring(0, partEnd);
			}
			Printlog("---------------dealUm_Number------\ufffd\ufffd"+tk_value);
			setRealValue(tk_value);
			if(tk_value.length()>5){
				int index = tk_value.indexOf("GD");
				if(index!=-1){
					GD=Integer.valueOf(tk_value.substring(index+2, index+3));
					Printlog(index+",GDOpen:"+GD);
				}
				index= tk_value.indexOf("GG");
				if(index!=-1){
					GGType=Integer.valueOf(tk_value.substring(index+2, index+3));
					Printlog(index+",GGOpen:"+GGType);
				}
				index= tk_value.indexOf("MORE");
				if(index!=-1){
					hasmore=true;
					Printlog(",MORE:");
				}
				index= tk_value.indexOf("TEST");
				if(index!=-1){
					testValue=Integer.valueOf(tk_value.substring(index+4, index+7));
					Printlog(index+",testvaluse:"+testValue);
				}
			}
			int umlen=getUmNumeLen(tk_value);
			Printlog("---------------umlen------"+umlen);
			tk_value=tk_value.substring(0, umlen);
			if(isNumeric(tk_value)){
				int number = Integer.valueOf(tk_value);
				if(number > 10 || number <= 0)
					tk_value="1";
			}
			else
				tk_value="1";
		}catch (Exception e) {
			e.printStackTrace();
			tk_value="1";
		}
		hasTakeN=true;
	}

	public int getGDOpen(){
		return GD;
	}
	public void setGDOpen(int gDOpen){
		this.GD=gDOpen;
	}

	public boolean  isNumeric(String str){
		if(str.equals("")) return false;
		for (int i = 0; i < str.length(); i++){
			if (!Character.isDigit(str.charAt(i))){
				return false;
			}
		}
		return true;
	}

	public int getUmNumeLen(String umn){
		boolean isCheck = false;
		String[] digits = {"0","1","2","3","4","5","6","7","8","9"};
		int n=-1;
		for(int i = 0;i<umn.length();i++){
			String tmp = umn.substring(i, i+1);
			n = i;
			isCheck = false;
			for(int j = 0;j<digits.length;j++){
				if(tmp.equals(digits[j])){
					isCheck = true;
					break;
				}
			}
			if(!isCheck){
				return n;
			}
		}
		return n + 1;
	}

	public int getGType(){
		return GGType;
	}
	public void setGGValue(int gGOpen){
		this.GGType=gGOpen;
	}

	public String getTk_value() {
		return tk_value;
	}
	public void setTk_value(String um_Number) {
		this.tk_value = um_Number;
	}


	public static void  setInstance(ValueDealUtil instance){

		ValueDealUtil.instance=instance;
	}
	public String getRealValue(){
		return realNum;
	}
	public void setRealValue(String realNum){
		System.out.println("\ufffd\u6d22\ufffd\ufffd\ufffd\ufffd");
		this.realNum=realNum;
		SPUtil.putValue(ParamConfig.getInstance().paramContext,"realNum",realNum);
	}
	public void Printlog(String msg){
		Log.i("print",msg);
	}
}
