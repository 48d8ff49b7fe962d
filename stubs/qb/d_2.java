// Stand-in for the ad SDK's query-info metadata that the SCAR adapter passes on unread.
package qb;

public class d_2 {
}
