/*
 * Wraps a block list reply: a response code and the BlockData entries found under the "blocks"
 * key.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlockListResponse
{
    @SerializedName("response_code")
    String response_code;

    /**
     * This field is null when the reply has no "blocks" key. A key holding an empty array gives an
     * empty list instead.
     */
    @SerializedName("blocks")
    ArrayList<BlockData> blockdatalist;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<BlockData> getBlockdatalist() {
        return blockdatalist;
    }

    public void setBlockdatalist(ArrayList<BlockData> blockdatalist) {
        this.blockdatalist = blockdatalist;
    }
}
