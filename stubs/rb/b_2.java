// Stand-in for the ad SDK's signals listener that the SCAR adapter passes on unread.
package rb;

public interface b_2 {
}
