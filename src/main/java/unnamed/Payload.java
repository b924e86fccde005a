/*
 * Carries either a string or a byte array, setting kind to 1 for text and 2 for bytes.
 */
package unnamed;

public class Payload{
    public String text;
    public byte[] data;
    public byte kind;

    public Payload(String text){
        this.text = text;
        this.kind =1;
    }
    public Payload(byte[] data){
        this.data = data;
        this.kind = 2;
    }
    public String getText(){
        return text;
    }
}
