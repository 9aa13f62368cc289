// Stand-in for the Tencent map SDK's navsns.RttResponse (JCE structure): the real-time traffic server's answer.
package navsns;

public class RttResponse {
    public byte[] result;
}
