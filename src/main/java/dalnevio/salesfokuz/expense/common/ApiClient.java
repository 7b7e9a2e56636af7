package dalnevio.salesfokuz.expense.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the server's base URL. The base is the app's given URL unless the setting
 * salesfokuz.base_url (a system property) points it elsewhere.
 */
public class ApiClient {

    public static final String BASE_URL = System.getProperty("salesfokuz.base_url", "https://api.crm.example/api/v2/");

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // answers come back on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable r) {
                            new Handler(Looper.getMainLooper()).post(r);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
