// Stand-in for an unidentified ads SDK identity type (not served; dead provider graph).
package services;

public final class IdentityManager {
}
