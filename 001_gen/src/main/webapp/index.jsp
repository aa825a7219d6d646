<%@ page session="false" %><c:redirect url="/index"/>
