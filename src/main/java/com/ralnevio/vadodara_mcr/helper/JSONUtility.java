/*
 * Fetches a URL with a blocking HTTP request and parses the whole response body as either a JSON
 * array or a JSON object. Both request methods follow the same path. They optionally disable
 * keep-alive, open the connection with 15-second connect and read timeouts, read the body into one
 * string through getResponseText, parse it, and always disconnect in the finally block. A
 * malformed URL, timeout, I/O error or JSON error becomes a null return, so callers must
 * null-check and cannot tell the causes apart. Because the call blocks, it must run off the
 * Android main thread.
 */
package com.ralnevio.vadodara_mcr.helper;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtility 
{  
    public static JSONArray requestWebService(String serviceUrl)
    {
        disableConnectionReuseIfNecessary();

        HttpURLConnection urlConnection = null;
        JSONArray jsonarray =null;
        
        try
        {
           
            URL urlToRequest = new URL(serviceUrl);
            urlConnection = (HttpURLConnection) urlToRequest.openConnection();
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);
            // Reading the status code sends the request; the value is discarded, and for error
            // statuses getInputStream then throws an IOException, which ends in a null return.
            urlConnection.getResponseCode();

            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            
            jsonarray = new JSONArray(getResponseText(in));
        }
        catch (MalformedURLException e)
        {
           return null;
        }
        catch (SocketTimeoutException e)
        {
           
            return null;
        }
        catch (IOException e)
        {
          return null;
        }
        catch (JSONException e) {
			return null;
		}
        finally
        {
            if (urlConnection != null)
            {
                urlConnection.disconnect();
            }
        }

        return jsonarray;
    }

    
    public static JSONObject requestWebService_json(String serviceUrl)
    {
        disableConnectionReuseIfNecessary();

        HttpURLConnection urlConnection = null;
        JSONObject jsonobject=null;
        
        try
        {
           
            URL urlToRequest = new URL(serviceUrl);
            urlConnection = (HttpURLConnection) urlToRequest.openConnection();
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);
            urlConnection.getResponseCode();

            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            
          String response=  getResponseText(in);
          jsonobject = new JSONObject(response);
        }
        catch (MalformedURLException e)
        {
           return null;
        }
        catch (SocketTimeoutException e)
        {
           
            return null;
        }
        catch (IOException e)
        {
          return null;
        }
        catch (JSONException e) {
			return null;
		}
        finally
        {
            if (urlConnection != null)
            {
                urlConnection.disconnect();
            }
        }

        return jsonobject;
    }

    private static void disableConnectionReuseIfNecessary()
    {
        // Turns off HTTP keep-alive on API levels below Froyo
        if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO)
        {
            // The property is process-wide, so once set it also affects every later connection in
            // the app.
            System.setProperty("http.keepAlive", "false");
        }
    }

    private static String getResponseText(InputStream inStream)
    {
        // The \A delimiter matches only at the start of input, so next() returns the entire
        // remaining stream as one token; an empty body has no token and gives "", which the
        // JSON parse then turns into the null return.
        Scanner scanner = new Scanner(inStream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
