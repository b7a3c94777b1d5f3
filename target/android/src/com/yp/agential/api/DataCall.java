package com.yp.agential.api;

public interface DataCall {
    /**
     * data is the full response JSON text, not only its data field.
     */
    void success(String data);
    /**
     * data is a message ready to show; BaseModel never passes null.
     */
    void fail(String data);
}
