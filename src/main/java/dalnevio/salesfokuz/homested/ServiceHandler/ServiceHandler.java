/*
 * Performs one blocking HTTP GET or POST with Apache HttpClient and returns the response body as a
 * string. Each call builds its own client with 15-second connect and read timeouts, and shuts its
 * connection manager down in finally. Encoding, protocol and I/O exceptions are not thrown; they
 * come back as a JSON string whose response_string is Failed. A method code other than GET or POST
 * sends nothing and returns null.
 */
package dalnevio.salesfokuz.homested.ServiceHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceHandler {
    /**
     * Request-type codes for the method argument of makeServiceCall.
     */
    public static final int GET = 1;
    public static final int POST = 2;

    public ServiceHandler() {
    }

    /**
     * Delegates with null params, so no form body or query string is added.
     */
    public static String makeServiceCall(String url, int method) {
        return makeServiceCall(url, method, null);
    }

    public static String makeServiceCall(String url, int method, List<NameValuePair> params) {
        HttpResponse httpResponse = null;
        String response = null;
        DefaultHttpClient httpClient = null;
        try {
            BasicHttpParams httpParameters = new BasicHttpParams();
            // Both values are milliseconds: 15 seconds to connect, and 15 seconds of socket
            // inactivity while reading.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
            HttpConnectionParams.setSoTimeout(httpParameters, 15000);
            httpClient = new DefaultHttpClient(httpParameters);
            if (method == POST) {
                HttpPost httpPost = new HttpPost(url);
                if (params != null) {
                    httpPost.setEntity(new UrlEncodedFormEntity(params));
                }
                httpResponse = httpClient.execute(httpPost);
            } else if (method == GET) {
                if (params != null) {
                    // Encoded pairs are appended with no separator, so the url must already end
                    // with ? or &; for example a url ending in ? with pairs a=1 and b=2 becomes
                    // ...?a=1&b=2.
                    url = url + URLEncodedUtils.format(params, "utf-8");
                }
                httpResponse = httpClient.execute(new HttpGet(url));
            }
            // Stays null when method matched neither code, which leaves response null.
            HttpEntity httpEntity = null;
            if (httpResponse != null) {
                httpEntity = httpResponse.getEntity();
            }
            if (httpEntity != null) {
                response = EntityUtils.toString(httpEntity);
            }
        } catch (UnsupportedEncodingException e) {
            // Failures are returned as {"response_string":"Failed"}, so callers have to check for
            // that key as well as for null.
            JSONObject jobj = new JSONObject();
            try {
                jobj.put("response_string", "Failed");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            return jobj.toString();
        } catch (ClientProtocolException e) {
            JSONObject jobj = new JSONObject();
            try {
                jobj.put("response_string", "Failed");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            return jobj.toString();
        } catch (IOException e) {
            // Same Failed JSON as the two more specific catches above, which are subclasses of
            // IOException and so must come before this one.
            JSONObject jobj = new JSONObject();
            try {
                jobj.put("response_string", "Failed");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            return jobj.toString();
        } finally {
            // Runs after every return path and releases this call's connections; the null check
            // covers an exception thrown before the client was built.
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
        // Null when the response had no entity or the method code was unknown.
        return response;
    }
}
