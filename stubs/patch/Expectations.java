// Stand-in for the archive patcher's expected digests: keyFor(level, strategy, nowrap) -> hex SHA-256 of
// Payloads.payload deflated with those settings, computed once with a standard zlib (the JDK's) and stored here.
package patch;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each key built by PatchKeys.keyFor, such as "6/1/false", to the hex SHA-256 that a deflate
 * of Payloads.payload with that level, strategy and nowrap setting must produce. Only levels 1 to
 * 9 with strategies 0 and 1, plus level 1 with strategy 2, have entries, so a lookup for any other
 * setting gets null from the map. Several settings share one digest, as levels 5 to 9 do for
 * strategy 0 with nowrap true.
 */
public final class Expectations {
    private Expectations() {
    }

    public static final Map expected = new HashMap<String, String>();

    static {
        expected.put("1/0/true", "6bfc6976e11b213243351a8da3d2dffbd9b2de095c3b9638a514fc7a5815e8c7");
        expected.put("2/0/true", "e50c30cda10ebc7bc457c69e08236ded8b461fa9027e7273d46cf490c9f1421c");
        expected.put("3/0/true", "919be183a023f08bf3ecd16ccb2e925086b5e90c648e095ff5006553d8ee1ef3");
        expected.put("4/0/true", "c146e805c3f76baac5cde5c460707d24835ceec2fe9c4142fdd81af60212af4c");
        expected.put("5/0/true", "66087b4183e9c6dd66204b4070f2304bbe021bae595fddc4c4914f4a513d7d06");
        expected.put("6/0/true", "66087b4183e9c6dd66204b4070f2304bbe021bae595fddc4c4914f4a513d7d06");
        expected.put("7/0/true", "66087b4183e9c6dd66204b4070f2304bbe021bae595fddc4c4914f4a513d7d06");
        expected.put("8/0/true", "66087b4183e9c6dd66204b4070f2304bbe021bae595fddc4c4914f4a513d7d06");
        expected.put("9/0/true", "66087b4183e9c6dd66204b4070f2304bbe021bae595fddc4c4914f4a513d7d06");
        expected.put("1/1/true", "6bfc6976e11b213243351a8da3d2dffbd9b2de095c3b9638a514fc7a5815e8c7");
        expected.put("2/1/true", "e50c30cda10ebc7bc457c69e08236ded8b461fa9027e7273d46cf490c9f1421c");
        expected.put("3/1/true", "919be183a023f08bf3ecd16ccb2e925086b5e90c648e095ff5006553d8ee1ef3");
        expected.put("4/1/true", "d8487c757bec07559a176ad2051ba6106a8b8b403848733ec1fa9edd075ed954");
        expected.put("5/1/true", "ebfe5afcbb9477946f0089b91935b19d12efa749b4c9d2369d07ef15e0c7b5cc");
        expected.put("6/1/true", "ebfe5afcbb9477946f0089b91935b19d12efa749b4c9d2369d07ef15e0c7b5cc");
        expected.put("7/1/true", "ebfe5afcbb9477946f0089b91935b19d12efa749b4c9d2369d07ef15e0c7b5cc");
        expected.put("8/1/true", "ebfe5afcbb9477946f0089b91935b19d12efa749b4c9d2369d07ef15e0c7b5cc");
        expected.put("9/1/true", "ebfe5afcbb9477946f0089b91935b19d12efa749b4c9d2369d07ef15e0c7b5cc");
        expected.put("1/2/true", "99fa04c90426a8854661fded6d9bacf03bf543cbe3d394f7fc8ff6633d2b546e");
        expected.put("1/0/false", "23de24e2ea6d10d4008900d89812983d86a8d40b10615111bec09fb99b9b512a");
        expected.put("2/0/false", "2c42e7016357622252bedc5e18951c2c55eb4b5e6d40c9114f66184d49e538ba");
        expected.put("3/0/false", "d62a2b4ada270f1676fff6a6dd13b95d98b361b21cb38fdf187323174a9c712f");
        expected.put("4/0/false", "43bc0d904703be548b0f0372d9f904ba2faaaf4ed6c9b0d847fa31eb22099b3f");
        expected.put("5/0/false", "6ad7029cbe3ae7ddb6aa76ac0922034fcad2f9695bf24564ccac076412ccbe85");
        expected.put("6/0/false", "488238b69e6e55b344229c470bd17727e9e2bde0161836e329c5f24ea94aa1c2");
        expected.put("7/0/false", "d9bf25c34fd1e9f33052fa776acb2c99026cbe38f8d65595899102da31baf9ee");
        expected.put("8/0/false", "d9bf25c34fd1e9f33052fa776acb2c99026cbe38f8d65595899102da31baf9ee");
        expected.put("9/0/false", "d9bf25c34fd1e9f33052fa776acb2c99026cbe38f8d65595899102da31baf9ee");
        expected.put("1/1/false", "23de24e2ea6d10d4008900d89812983d86a8d40b10615111bec09fb99b9b512a");
        expected.put("2/1/false", "2c42e7016357622252bedc5e18951c2c55eb4b5e6d40c9114f66184d49e538ba");
        expected.put("3/1/false", "d62a2b4ada270f1676fff6a6dd13b95d98b361b21cb38fdf187323174a9c712f");
        expected.put("4/1/false", "017dca50588ab41b372e1c467b542b926d3c92854aecb8667456a1128db7aa5f");
        expected.put("5/1/false", "a7c24e19969b3f19924361f90f4fdd691a47980c945719a90e547f7a9a527ee3");
        expected.put("6/1/false", "0df91cf773997ac19322f45c8ff570cac1709a78ba8cde79f0d4494ff00101f2");
        expected.put("7/1/false", "b07bf9869cefc1355f0cd8c97acf3e4ddc3829feee8ae578236c891d36262998");
        expected.put("8/1/false", "b07bf9869cefc1355f0cd8c97acf3e4ddc3829feee8ae578236c891d36262998");
        expected.put("9/1/false", "b07bf9869cefc1355f0cd8c97acf3e4ddc3829feee8ae578236c891d36262998");
        expected.put("1/2/false", "a9d2115bc32204cc41f5132e183b630bd0cb97042ce690297d265fa2d888a027");
    }
}
