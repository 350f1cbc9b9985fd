/*
 * Plain data holder for a GitHub user profile: public, mutable fields with no validation or
 * defaults beyond Java's (null, 0, false), plus a toString that prints every field on one line.
 */
package com.dortefen.wbtown.setting.devoptions.network.github;

import java.util.Date;

public class GitHubUser {

    public String login;
    /**
     * Kept as a Java int, so any id above Integer.MAX_VALUE cannot be held here.
     */
    public int id;
    public String avatarUrl;
    public String gravatarId;
    public String url;
    public String htmlUrl;
    public String followersUrl;
    public String followingUrl;
    public String gistsUrl;
    public String starredUrl;
    public String subscriptionsUrl;
    public String organizationsUrl;
    public String reposUrl;
    public String eventsUrl;
    public String receivedEventsUrl;
    public String type;
    public boolean siteAdmin;
    public String name;
    public String company;
    public String blog;
    public String location;
    public String email;
    /**
     * Held as a String rather than a boolean, so it can also be null when the value is absent.
     */
    public String hireable;
    public String bio;
    public int publicRepos;
    public int publicGists;
    public int followers;
    public int following;
    /**
     * Printed by toString through Date.toString, so the text uses the JVM default time zone and
     * format.
     */
    public Date createdAt;
    public Date updatedAt;

    @Override
    public String toString() {
        // Labels use snake_case (avatar_url, site_admin) while fields are camelCase; String fields
        // are wrapped in single quotes, so a null one prints as 'null' and cannot be told apart
        // from the literal text "null".
        return "GitHubUser{" +
                "login='" + login + '\'' +
                ", id=" + id +
                ", avatar_url='" + avatarUrl + '\'' +
                ", gravatar_id='" + gravatarId + '\'' +
                ", url='" + url + '\'' +
                ", html_url='" + htmlUrl + '\'' +
                ", followers_url='" + followersUrl + '\'' +
                ", following_url='" + followingUrl + '\'' +
                ", gists_url='" + gistsUrl + '\'' +
                ", starred_url='" + starredUrl + '\'' +
                ", subscriptions_url='" + subscriptionsUrl + '\'' +
                ", organizations_url='" + organizationsUrl + '\'' +
                ", repos_url='" + reposUrl + '\'' +
                ", events_url='" + eventsUrl + '\'' +
                ", received_events_url='" + receivedEventsUrl + '\'' +
                ", type='" + type + '\'' +
                ", site_admin=" + siteAdmin +
                ", name='" + name + '\'' +
                ", company='" + company + '\'' +
                ", blog='" + blog + '\'' +
                ", location='" + location + '\'' +
                ", email='" + email + '\'' +
                ", hireable='" + hireable + '\'' +
                ", bio='" + bio + '\'' +
                ", public_repos=" + publicRepos +
                ", public_gists=" + publicGists +
                ", followers=" + followers +
                ", following=" + following +
                ", created_at=" + createdAt +
                ", updated_at=" + updatedAt +
                '}';
    }
}
