/*
 * Stand-in for the union SDK's signed-in user (a sign-in service, not rebuilt here): the project
 * reads nothing from it.
 */
package com.hn.union.hnu.spg.model;

public class UserInfo {
}
